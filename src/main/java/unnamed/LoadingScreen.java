package unnamed;

import actual09.Control;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Singleton canvas of the interactive map. Its thread loads the map the first time it runs and
 * then repaints while running is raised. LEFT/RIGHT choose the category, UP/DOWN the place, and
 * the selected place is kept in the middle of the screen.
 */
public final class LoadingScreen extends Canvas
implements Runnable, CommandListener{

    /**
     * La instancia unica que tiene esta clase.
     */
    private static LoadingScreen instance = null;

    /**
     * Raised by MainController.showLoading before the thread starts; the thread ends once it is
     * lowered.
     */
    public volatile boolean running;

    /**
     * Null until the thread has loaded them.
     */
    private MapData mapData = null;
    private Image map = null;

    /**
     * Category 0 has no places; selectedPlace indexes mapData.filtered.
     */
    private int category = 0, selectedPlace = 0;

    public Command backCommand = new Command("Atras", Command.BACK, 1);

    /**
     * Objeto control, su miInterfaz se usara para volver al menu principal cuando se pulse el
     * comando back.
     */
    private Control control;

    private Font font = Font.getDefaultFont();

    /**
     * The argument is used only on the first call; later callers get the canvas bound to the first
     * control.
     */
    public static LoadingScreen getInstance(Control control) {
        if (instance == null) {
            instance = new LoadingScreen(control);
        }
        return instance;
    }

    private LoadingScreen(Control control) {
        this.control = control;
        addCommand(backCommand);
        setCommandListener(this);
    }

    public final void run() {
        if (mapData == null) {
            map = MapData.loadImage("/res/mapa.png");
            // Set last, as paint and the keys take a non-null mapData as loaded.
            mapData = new MapData();
        }
        while (running) {
            repaint();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
    }

    public final void paint(Graphics g) {

        // Pintamos el fondo del Canvas.
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());

        if (mapData == null) {
            g.setColor(0xE6E6E6);
            g.drawString("Cargando mapa...", getWidth()/2, getHeight()/2,
            Graphics.HCENTER | Graphics.BASELINE);
            return;
        }

        // The map is moved so that the selected place falls in the middle of the screen; with no
        // place selected it shows from its top left corner.
        // One read of filtered, as the keys may replace it during a paint.
        Place[] places = mapData.filtered;
        int originX = 0;
        int originY = 0;
        String title = "";
        if (places.length > 0) {
            Place selected = places[selectedPlace];
            originX = getWidth()/2 - selected.positionX;
            originY = getHeight()/2 - selected.positionY;
            title = selected.title;
        }

        if (map != null) {
            g.drawImage(map, originX, originY, Graphics.TOP | Graphics.LEFT);
        }
        Image icon = mapData.icons[category];
        for (int i = 0; icon != null && i < places.length; i++) {
            g.drawImage(icon, originX + places[i].positionX, originY + places[i].positionY,
            Graphics.HCENTER | Graphics.VCENTER);
        }

        // Barra superior con la categoria y el lugar seleccionado.
        g.setColor(0xA6D2DF);
        g.fillRect(0, 0, getWidth(), font.getHeight() + 2);
        g.setColor(0x000000);
        g.drawString(mapData.labels[category] + " " + title, 1, 1, Graphics.LEFT | Graphics.TOP);
    }

    // Manejo de teclas.

    public final void keyPressed(int key) {
        // Keys do nothing until the map is loaded.
        if (mapData == null) {
            return;
        }
        switch (getGameAction(key)) {
            case LEFT:
                if (category > 1) {
                    selectCategory(category - 1);
                }
                break;
            case RIGHT:
                if (category < mapData.labels.length - 1) {
                    selectCategory(category + 1);
                }
                break;
            case UP:
                if (selectedPlace > 0) {
                    selectedPlace = selectedPlace - 1;
                }
                break;
            case DOWN:
                if (selectedPlace < mapData.filtered.length - 1) {
                    selectedPlace = selectedPlace + 1;
                }
                break;
            default:
                break;
        }
        repaint();
    }

    /**
     * Shows the places of the given category, with its first place selected.
     */
    private void selectCategory(int newCategory) {
        // The index is reset first, so a paint in between never reads past the new filtered array.
        selectedPlace = 0;
        category = newCategory;
        mapData.filterByCategory(category);
    }

    public final void commandAction(Command cmd, Displayable displ) {
        if (cmd == backCommand){
            // stopLoading lowers running, which ends the thread, and shows the menu.
            control.miInterfaz.stopLoading();
        }
    }
}
