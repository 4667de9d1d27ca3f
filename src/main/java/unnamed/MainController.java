/*
 * Runs the application's menu navigation: it builds the main menu, the help list and several text
 * forms, and routes their commands through one commandAction. The integer screenState records
 * which screen is showing, and commandAction reads it to decide what a selection or back command
 * means. The values set here are 0 for the menu, 7 for the help list, 8 for a help topic and 11 or
 * 12 for tickets or credits, while CalendarCanvas sets 9. menuIndex and helpIndex reopen rebuilt
 * lists on the last choice. showOn must be called first.
 */
package unnamed;

import actual09.Control;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.Ticker;

public  final class MainController implements CommandListener {

    /**
     * Referencia a la instancia de la clase Control principal de la aplicacion.
     */
    public Control control;

    /**
     * Variables globales de uso comun.
     */
    public Display display;
    /**
     * Created once and shared by every screen built here, so commandAction can identify them by
     * reference.
     */
    private Command exitCommand, openCommand, backCommand;
    /**
     * Positions last chosen in the main list and the help list; each rebuilt list starts with its
     * remembered entry selected.
     */
    public int menuIndex, helpIndex;
    /**
     * Screen code read by commandAction to interpret open and back commands; CalendarCanvas also
     * writes it directly.
     */
    public int screenState = 0;
    /**
     * One shared loading screen that showLoading both runs on its own thread and shows as a
     * Displayable.
     */
    private LoadingScreen loadingScreen = null;

    /**
     * Referencias a pantallas comunes.
     */
    public Form currentForm;

    /**
     * Objetos que generan pantallas especificas.
     */
    public AgendaForms pageFactory;
    /**
     * Supplies the three help topic forms opened from the help list.
     */
    public HelpForms helpFactory;

    /**
     * Fuente global, se usa en todos los formularios de interfaz.
     */
    public Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    /**
     * Crea una nueva instancia de la clase, recibe la instancia de la clase
     * principal para acceder a recursos y servicios de la misma.
     * 
     * @param control La clase Control de la aplicacion.
     */
    public MainController(Control control) {
        this.control = control;

        // All three have priority 0; their EXIT, SCREEN and BACK types decide where the device
        // places them.
        exitCommand = new Command("Salir", Command.EXIT, 0);
        openCommand = new Command("Abrir", Command.SCREEN, 0);
        backCommand = new Command("Atras", Command.BACK, 0);
        pageFactory = new AgendaForms();
        helpFactory = new HelpForms();
        // Creating the calendar singleton here ties it to this controller, because later
        // getInstance calls ignore their argument, and its layout is computed from the canvas size
        // at this moment.
        CalendarCanvas.getInstance(this);
        loadingScreen = LoadingScreen.getInstance(this.control);
    }

    /**
     * Inicia lo necesario para que aparezca el menu principal.
     */
    public final void showOn(Display display){
        // Every show method calls display.setCurrent, so this must run before any of them.
        this.display = display;
        showMenu();
    }

    /**
     * Muestra el menu principal
     */
    public final void showMenu(){
        // Labels and images are matched by position, and the cases in commandAction follow this
        // order: index 2 is the calendar, 6 the loading screen, 7 help and 8 credits.
        String[] menuStrings = {"Actual 09", "Entradas",
            "Calendario", "M\u00fasica", "Actividades", "Cine", "Mapa",
            "Ayuda", "Cr\u00e9ditos"};
        // Images are reloaded on every call; a file that fails to load becomes a null entry, which
        // the list shows without an icon.
        Image[] menuImages = {
            loadImage("/res/actual09.png"),
            loadImage("/res/entradas.png"),
            loadImage("/res/calendario.png"),
            loadImage("/res/musica.png"),
            loadImage("/res/actividades.png"),
            loadImage("/res/cine.png"),
            loadImage("/res/callejero.png"),
            loadImage("/res/ayuda.png"),
            loadImage("/res/acercade.png")
        };

        /**
         * La lista principal del menu principal.
         */
        final List mainMenu = new List("ACTUAL 09", List.IMPLICIT, menuStrings, menuImages);
        // Reopens the list on the last entry chosen, so returning from any screen leaves the user
        // on the item they opened.
        mainMenu.setSelectedIndex(menuIndex, true);
        mainMenu.addCommand(exitCommand);
        mainMenu.addCommand(openCommand);

        // Establecemos este objeto como CommandListener de la lista para
        // posibilitar el manejo de comandos.
        screenState = 0;
        // Setting state 0 just before this means every route back to the menu, including the
        // calendar's back command, puts commandAction into main-menu mode.
        mainMenu.setCommandListener(this);

        // Presentamos el menu.
        display.setCurrent(mainMenu);
    }

    /**
     * Genera y muestra un formulario con una cadena de texto sobre "Actual 09"
     */
    private void showIntroForm(){
        // A new form is built on each visit, so currentForm never keeps items or commands from an
        // earlier screen.
        currentForm = new Form("ACTUAL 09");

        // No image is given, so this item shows only its label as a centred heading followed by a
        // line break.
        ImageItem image = new ImageItem("ACTUAL 09\n \n",
        null, Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER, "...");

        StringItem intro1 = new StringItem("",
        "Querido/a amigo/a, el más difícil todavía llega a `Actual´.\n \n" +
        "Desde su génesis, hace ahora 19 años, el Gobierno de La Rioja viene" +
        " preparando con mimo y esmero la programación del festival," +
        " tratando de mantener esa esencia de escenario de culturas" +
        " contemporáneas que ha contribuido a convertirlo en un" +
        " referente indiscutible del panorama cultural español.\n \n");

        StringItem intro2 = new StringItem("",
        "En esta edición, como en aquellas funciones callejeras que evoca" +
        " la imagen de `Actual 2009´, hemos querido dar un salto" +
        " cualitativo y transformar Logroño en una verdadera fi esta, en" +
        " la que del 2 al 6 de enero se pueda disfrutar de un gran" +
        " espectáculo de música, entretenimiento y diversión en el marco" +
        " de este festival, que sigue siendo el más auténtico.\n \n");

        StringItem intro3 = new StringItem("",
        "Según la RAE, actual es algo que existe, sucede o se usa en el" +
        " tiempo de que se habla. \n \nAsí, el festival vuelve a ser un" +
        " escaparate de lo más novedoso de la música, el cine, el teatro" +
        " y el arte, pero sin olvidar que se trata de un espectáculo para" +
        " todas las edades, todos los gustos, todos los bolsillos y, muy" +
        " especialmente, todos los públicos. \n \n" +
        "Estoy seguro de que la programación que tienes en tus manos" +
        " resultará de tu agrado, porque ése es el propósito que nos" +
        " anima a la hora de elaborar un cartel con la mejor oferta" +
        " musical, cinematográfica y de entretenimiento para empezar" +
        " el año. \n \nPor eso, te invito a que no te vayas con la" +
        " música a otra parte. Te espero en `Actual 2009´.\n \n");

        StringItem intro4 = new StringItem("Fdo.:\n",
        "Tomás Herrero Vidal, Consejero de Educación, Cultura y" +
        " Deporte\n \n");

        // Every text item gets left layout and the shared small monospace font, matching the other
        // forms built here.
        intro1.setLayout(Item.LAYOUT_LEFT);
        intro2.setLayout(Item.LAYOUT_LEFT);
        intro3.setLayout(Item.LAYOUT_LEFT);
        intro4.setLayout(Item.LAYOUT_LEFT);

        intro1.setFont(font);
        intro2.setFont(font);
        intro3.setFont(font);
        intro4.setFont(font);

        // If banner.png fails to load, loadImage returns null and the item shows only its empty
        // label.
        ImageItem banner = new ImageItem("", loadImage("/res/banner.png"),
        Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER, "... ...");

        currentForm.append(image);
        currentForm.append(intro1);
        currentForm.append(intro2);
        currentForm.append(intro3);
        currentForm.append(intro4);
        currentForm.append(banner);

        // Establecemos este objeto como CommandListener del formulario
        // para que se encargue de atender la ejecucion de comandos aqui tambien.
        currentForm.setCommandListener(this);
        // State 1 makes back return to the main menu.
        screenState = 1;
        showForm();
    }

    /**
     * Genera y muestra un formulario con información sobre la venta de
     * entradas.
     */
    private void showTicketsForm(){

        currentForm = new Form("Venta de entradas");

        ImageItem image = new ImageItem("Venta de entradas\n \n",
        null, Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER, "...");

        StringItem tickets1 = new StringItem("CONCIERTOS EN EL PALACIO DE " +
        "DEPORTES, Días 2, 3, 4, 5 y 6:\n", "VENTA ANTICIPADA:\n \n" +
        "A partir del 1 de diciembre: por internet en servicaixa.com," +
        " en los terminales de servicaixa y a través del 902 332211." +
        " Precio entrada: 9 €\n \n" +
        "A partir del día 22 de diciembre: En la Oficina de Turismo de" +
        " El Espolón desde el lunes 22 de diciembre hasta las 14 horas" +
        " del día de cada concierto. De lunes a viernes de 10 a 14" +
        " horas y de 16 a 19 horas.  Sábados y domingos de 10 a 14" +
        " horas y de 17 a 19 horas. Días 24, 25 y 31 de diciembre y 1 y" +
        " 6 de enero de 10 a 14 horas. Teléfono de la Oficina de" +
        " Turismo: 941 291 260.\n \n" +
        "En Santos Ochoa en horario comercial hasta las 13,30 horas del" +
        " día de cada concierto: Precio entrada: 9 €. Precio entrada" +
        " con carné joven: 7 €. Abono para todos los conciertos: 40 €." +
        " Abono para todos los conciertos con carné joven: 30 €. Se" +
        " regalará con cada abono una camiseta\n \n" +
        "VENTA EN TAQUILLA EL DÍA DEL CONCIERTO: En las taquillas del" +
        " Palacio de Deportes todos los días, dos horas antes del" +
        " comienzo de cada concierto, si no se han agotado en venta" +
        " anticipada. Precio entrada: 10 €\n \n");

        StringItem tickets2 = new StringItem("CAFÉ CANTANTE EN EL" +
        " CÍRCULO LOGROÑÉS, Días 3 y 4:\n", "Entrada libre. Aforo" +
        " limitado.\n \n");

        StringItem tickets3 = new StringItem("MATINÉ DE ACTUAL EN LA" +
        " GOTA DE LECHE, Día 5:\n", "Entrada libre. Aforo limitado.\n \n");

        StringItem tickets4 = new StringItem("CONCIERTOS EN LA SALA" +
        " GONZALO DE BERCEO, Días 2 y 5:\n",
        "VENTA ANTICIPADA: En la Oficina de Turismo del Espolón, en el" +
        " horario indicado para venta de conciertos. Precio entrada: 3" +
        " €. VENTA DÍA DEL CONCIERTO: En la taquilla de la Sala" +
        " Gonzalo de Berceo una hora antes del inicio del concierto (de" +
        " 16.30 a 17.30 horas) Precio entrada: 3 €.\n \n");

        StringItem tickets5 = new StringItem("TEATRO EN EL MUSEO" +
        " WÜRTH LA RIOJA: Días 2 y 3:\n", "Entrada libre, aunque se" +
        " requiere reserva previa (941 01 04 10).\n \n");

        StringItem tickets6 = new StringItem("CINE EN EL TEATRO" +
        " BRETÓN: Días 2, 3, 4, 5 y 6:\n", "En las taquillas del Teatro" +
        " Bretón: Días 27, 29 y 30 de diciembre: de 11 a 14 horas, Días" +
        " 2, 3, y 5 de enero : de 11 a 14 horas y dos horas antes del" +
        " inicio de la proyección, Días 28 de diciembre, 4 y 6 de enero:" +
        " de 12 a 14 horas y una hora antes del inicio de la" +
        " proyección. Venta telefónica: En el horario anteriormente" +
        " indicado, en el teléfono 941 207 231, Precio entrada: 4,5 €." +
        "\n \n");

        StringItem tickets7 = new StringItem("CINE EN LA SALA GONZALO" +
        " DE BERCEO:\n",
        "Día 3: Entrada libre. Día 4: En la taquilla de la Sala" +
        " Gonzalo de Berceo una hora antes del inicio de la proyección" +
        " (de 11.00 a 12.00 horas) Precio entrada: 2 €.\n \n");

        StringItem tickets8 = new StringItem("INVITACIONES PARA LOS" +
        " CORTOMETRAJES EN LAS SALAS GOLEM, Día 5:\n",
        "En los Cines Golem a partir del 26 de diciembre en el horario" +
        " habitual de taquilla.\n \n");

        StringItem tickets9 = new StringItem("MARATÓN DE CINE. Día 3:\n",
        "En los Cines Golem a partir del 26 de diciembre en el horario" +
        " habitual de taquilla. Precio entrada: 12 € con bocata y caldo." +
        " En todos los casos, la venta en taquilla de las entradas del" +
        " espectáculo de cada día se llevará a cabo si no se han agotado" +
        " en venta anticipada.\n \n");


        tickets1.setLayout(Item.LAYOUT_LEFT);
        tickets2.setLayout(Item.LAYOUT_LEFT);
        tickets3.setLayout(Item.LAYOUT_LEFT);
        tickets4.setLayout(Item.LAYOUT_LEFT);
        tickets5.setLayout(Item.LAYOUT_LEFT);
        tickets6.setLayout(Item.LAYOUT_LEFT);
        tickets7.setLayout(Item.LAYOUT_LEFT);
        tickets8.setLayout(Item.LAYOUT_LEFT);
        tickets9.setLayout(Item.LAYOUT_LEFT);

        tickets1.setFont(font);
        tickets2.setFont(font);
        tickets3.setFont(font);
        tickets4.setFont(font);
        tickets5.setFont(font);
        tickets6.setFont(font);
        tickets7.setFont(font);
        tickets8.setFont(font);
        tickets9.setFont(font);

        ImageItem banner = new ImageItem("", loadImage("/res/banner.png"),
        Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER, "... ...");

        currentForm.append(image);
        currentForm.append(tickets1);
        currentForm.append(tickets2);
        currentForm.append(tickets3);
        currentForm.append(tickets4);
        currentForm.append(tickets5);
        currentForm.append(tickets6);
        currentForm.append(tickets7);
        currentForm.append(tickets8);
        currentForm.append(tickets9);
        currentForm.append(banner);
        // State 11 makes back return to the main menu.
        screenState = 11;
        showForm();
    }

    /**
     * Muestra el menu de ayuda.
     */
    private void showHelpMenu(){
        // Entries are matched by position with helpImages and with the cases under state 7 in
        // commandAction.
        final String[] helpStrings = {"Instrucciones", "Obtener la " +
        "aplicación", "Bluetooth"};

        final Image[] helpImages = {loadImage("/res/instrucciones.png"),
            loadImage("/res/obtener.png"), loadImage("/res/bluetooth.png")};

        final List helpMenu = new List("Ayuda", List.IMPLICIT, helpStrings, helpImages);
        // helpIndex keeps the last topic when coming back from one and is reset to 0 when
        // returning to the main menu.
        helpMenu.setSelectedIndex(helpIndex, true);

        final Ticker ticker = new Ticker("Seleccione un tema de ayuda");
        helpMenu.addCommand(backCommand);
        helpMenu.addCommand(openCommand);
        helpMenu.setTicker(ticker);
        // State 7 makes a selection open a help topic and makes back return to the main menu.
        screenState = 7;
        helpMenu.setCommandListener(this);
        display.setCurrent(helpMenu);
    }

    /**
     * Genera y muestra el formulario de creditos.
     */
    private void showCreditsForm(){

        currentForm = new Form("Créditos");

        ImageItem image = new ImageItem("Créditos\n \n",
        null, Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER, "...");

        StringItem credits1 = new StringItem("Tomás Herrero Vidal:\n",
        "Consejero de Educación, Cultura y Deporte\n \n");

        StringItem credits2 = new StringItem("Andrés Molina Prado:\n",
        "Director General de Cultura\n \n");

        StringItem credits3 = new StringItem("Equipo de la XIX edición" +
        " del Festival Actual:\n", "Marcos Ibáñez Soto, Elena Cuesta" +
        " Marín, Rosa Vallejo Pinto, Raúl Peña Lozano," +
        " Pau Ferrer Soler.\n \n");

        StringItem credits4 = new StringItem("Oficina del Festival" +
        " Actual:\n", "Hugo Navarro Blasco, Laura Medina" +
        " Crespo, Diego Aranda-Vela, Óscar Rubio Lara (fotógrafo)." +
        "\n \n");

        StringItem credits5 = new StringItem("Diseño Gráfico:\n",
        "Estudio Norte.\n \n");

        StringItem credits6 = new StringItem("Actual agradece la" +
        " colaboración de:\n", "Ayuntamiento de Logroño, Fundación" +
        " Rioja Deporte, Museo Würth La Rioja, Centro Cultural Ibercaja" +
        " La Rioja, Teatro Bretón, La Gota de Leche, Cines Golem, Casa" +
        " de la Imagen, Café La Musa, Círculo Logroñés, Iván Morales" +
        " Gil, Alberto Rey-Campos, RNE-Radio 3." + "\n \n");

        credits1.setLayout(Item.LAYOUT_LEFT);
        credits2.setLayout(Item.LAYOUT_LEFT);
        credits3.setLayout(Item.LAYOUT_LEFT);
        credits4.setLayout(Item.LAYOUT_LEFT);
        credits5.setLayout(Item.LAYOUT_LEFT);
        credits6.setLayout(Item.LAYOUT_LEFT);

        credits1.setFont(font);
        credits2.setFont(font);
        credits3.setFont(font);
        credits4.setFont(font);
        credits5.setFont(font);
        credits6.setFont(font);

        ImageItem banner = new ImageItem("", loadImage("/res/banner.png"),
        Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER, "... ...");

        currentForm.append(image);
        currentForm.append(credits1);
        currentForm.append(credits2);
        currentForm.append(credits3);
        currentForm.append(credits4);
        currentForm.append(credits5);
        currentForm.append(credits6);
        currentForm.append(banner);
        // State 12 makes back return to the main menu.
        screenState = 12;
        showForm();
    }

    /**
     * Añade el comando atras al formulario actual y lo muestra, este
     * metodo existe para ahorrar codigo.
     */
    public final void showForm(){
        // Makes this object the listener, so commandAction's back handling applies to every form,
        // including those from pageFactory, helpFactory and CalendarCanvas; adding a command
        // already present on a form has no effect.
        currentForm.addCommand(backCommand);
        currentForm.setCommandListener(this);
        display.setCurrent(currentForm);
    }
    
    /**
     * running is set before the thread starts, so it is already true when the thread begins; the
     * thread gets maximum priority and the same object is made the current screen.
     */
    private void showLoading(){
        loadingScreen.running = true;
        final Thread th = new Thread(loadingScreen);
        th.setPriority( Thread.MAX_PRIORITY );
        th.start();
        display.setCurrent(loadingScreen);
    }
    
    /**
     * Clears the flag shared with the loading thread, then returns to the main menu with
     * screenState 0.
     */
    public final void stopLoading(){
        loadingScreen.running = false;
        showMenu();
    }

    /**
     * Maneja los comandos para todos los formularios relacionados con el
     * menu principal.
     * 
     * @param cmd El comando a ejecutar.
     * @param displ El displayable que esta ejecutando el comando.
     */
    public final void commandAction(Command cmd, Displayable displ) {
        // An IMPLICIT list reports a selection through List.SELECT_COMMAND, whose type is SCREEN,
        // so both that and openCommand arrive here. The cast requires the current screen to be a
        // List, as it is in states 0 and 7, the two states handled below.
        if (cmd == openCommand || cmd.getCommandType() == Command.SCREEN ){
            List list = (List)display.getCurrent();

            if (screenState == 0){
                // Cases follow the order of menuStrings; each one records menuIndex so the menu
                // reopens on that entry.
                switch(list.getSelectedIndex()){

                    case 0:
                        menuIndex = 0;
                        showIntroForm();
                        break;
                    case 1:
                        showTicketsForm();
                        screenState = 11;
                        menuIndex = 1;
                        break;
                    case 2:
                        // The calendar has its own command listener, so screenState stays 0 here;
                        // a day page opened from it sets 9.
                        display.setCurrent(CalendarCanvas.getInstance(this));
                        menuIndex = 2;
                        break;
                    case 3:
                        currentForm = pageFactory.musicForm();
                        screenState = 2;
                        showForm();
                        menuIndex = 3;
                        break;
                    case 4:
                        currentForm = pageFactory.parallelActivitiesForm();
                        screenState = 3;
                        showForm();
                        menuIndex = 4;
                        break;
                    case 5:
                        currentForm = pageFactory.cinemaForm();
                        screenState = 4;
                        showForm();
                        menuIndex = 5;
                        break;
                    case 6:
                        // The loading screen is shown without changing screenState.
                        showLoading();
                        menuIndex = 6;
                        break;
                    case 7:
                        menuIndex = 7;
                        showHelpMenu();
                        break;
                    case 8:
                        menuIndex = 8;
                        showCreditsForm();
                        break;
                }
            } else if (screenState == 7){
                // Every topic ends in state 8, so back from a topic rebuilds the help list instead
                // of the main menu.
                switch(list.getSelectedIndex()){
                    case 0:
                        helpIndex = 0;
                        currentForm = helpFactory.createInstructionsForm();
                        break;
                    case 1:
                        helpIndex = 1;
                        currentForm = helpFactory.createAppForm();
                        break;
                    case 2:
                        helpIndex = 2;
                        currentForm = helpFactory.createBluetoothForm();
                        break;
                }
                screenState = 8;
                showForm();
            }
        } else if (cmd == backCommand){
            // Each listed state returns to the main menu and resets helpIndex, so the help list
            // next opens on its first topic.
            if (screenState == 1 || screenState == 2 || screenState == 3 ||
                screenState == 4 || screenState == 5 || screenState == 6 ||
                screenState == 7 || screenState == 11 || screenState == 12){
                screenState = 0;
                helpIndex = 0;
                showMenu();
            } else if (screenState == 9){
                screenState = 5;
                display.setCurrent(CalendarCanvas.getInstance(this));
            }else if (screenState == 8){
                // showHelpMenu rebuilds the list on helpIndex and sets state 7 again.
                showHelpMenu();
            }
        } else if (cmd == exitCommand){
            // Mostramos la pantalla de salida.
            IntroCanvas ic = new IntroCanvas(display, control);
            // A new canvas is created for each exit command and shown in full-screen mode in place
            // of this controller's screens.
            ic.setFullScreenMode(true);
            display.setCurrent(ic);
        }
    }
    

    /**
     * Carga una imagen.
     *
     * @param filename La ruta y el nombre del fichero a cargar.
     * @return La imagen cargada o null si no se ha podido cargar.
     */
    private static Image loadImage(String filename) {
        // Any exception from createImage, such as a missing resource, is printed and turned into a
        // null result, so callers must accept null images.
        Image i = null;
        try {
            i = Image.createImage(filename);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }
}
