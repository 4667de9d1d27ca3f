/*
 * Builds the screens of an event agenda as LCDUI Forms. There are three screens by category, each
 * listing entries grouped under day headings, and five screens by day, each listing one entry per
 * venue and time. Every builder follows the same steps: it makes a fresh text heading item and a
 * banner image item, creates StringItems for the entries with left layout and the shared font,
 * then appends heading, entries and banner in that order and returns the form. The builders share
 * no state beyond overwriting the two item fields, so they may be called in any order and any
 * number of times, each call yielding a new Form.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

/**
 * Each public method is an independent factory: nothing returned by one call is reused by another,
 * except that the two item fields keep pointing at the items built last.
 */
public final class AgendaForms {

    /**
     * Banner image item placed at the bottom of a form; it is reassigned in every builder, so it
     * only ever references the banner of the most recently built Form.
     */
    private ImageItem bannerItem = null;
    /**
     * Heading item shown at the top of a form; like bannerItem it is replaced on each call rather
     * than reused, because an LCDUI Item may belong to only one Form at a time and appending an
     * item already owned by another Form throws IllegalStateException.
     */
    private ImageItem titleItem = null;

    /**
     * Small plain monospace font applied to every entry item; it is public and read at build time,
     * so assigning a different Font before calling a builder changes the forms built afterwards
     * but not forms already built.
     */
    public Font font=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    /**
     * Category screen with one StringItem per day, the label being the day heading and the text
     * the list of that day's performances, each followed by a blank line.
     */
    public final Form musicForm() {
        // The Form title is the Displayable's title, while titleItem repeats it in the body as a
        // centred heading.
        Form form = new Form("Música");
        StringItem friday;
        StringItem saturday;
        StringItem sunday;
        StringItem monday;
        StringItem tuesday;
        // Passing a null image makes the ImageItem show only its label, so it serves as a text
        // heading; the trailing newline and space leave an empty line below it, and CENTER with
        // NEWLINE_AFTER and EXPAND keeps it centred on a row of its own.
        titleItem = new ImageItem("Música\n \n",
                                       null,
                                       Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                       "...");
        // loadImage returns null when the resource is missing or cannot be decoded, and then this
        // item shows nothing but its empty label; the image is read from resources again on every
        // call.
        bannerItem = new ImageItem("",
                                   loadImage("/res/banner.png"),
                                   Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                   "... ...");

        // Each day item uses the day heading as label and packs all of that day's entries into one
        // text string; the newline, space, newline after every entry is what separates them
        // visually, since the item has no list structure of its own.
        friday = new StringItem("VIERNES, 2 de enero:\n \n", "2 de enero, Sala Gonzalo de Berceo. 17.30 horas"
                                                        +" ANDY CHANGO\n \n"
                                                        +"2 de enero. Palacio de los Deportes. 21.30"
                                                        +" horas BUKKY LEO & THE BLACK EGYPT, TONY"
                                                        +" ALLEN\n \n"
                                                        +"2 de enero. Trasnoche de Actual. Después del concierto DJ FLORO.\n \n");
        // LAYOUT_LEFT replaces the default layout so that the long multi-line text is aligned to
        // the left edge rather than wherever the implementation would place it.
        friday.setLayout(Item.LAYOUT_LEFT);

        saturday = new StringItem("SÁBADO, 3 de enero:\n \n", "3 de enero, Café Cantante, Círculo Logroñés."
                                                         +" 17.30 horas. PEPÍN TRE, KLAUS & KINSKI,"
                                                         +" ANTONIO SERRANO & JAVIER COLINA\n \n"
                                                         +"3 de enero. Palacio de los Deportes. 21.30 horas,"
                                                         +" VETUSTA MORLA, MAGNIFICO, JOE BATAAN Y LOS"
                                                         +" FULANOS\n \n"
                                                         +"3 de enero. Trasnoche de Actual. Después del concierto DJ CLICK.\n \n");
        saturday.setLayout(Item.LAYOUT_LEFT);

        sunday = new StringItem("DOMINGO, 4 de enero:\n \n", "4 de enero, Café Cantante, Círculo Logroñés."
                                                       +" 17.30 horas, DESVARIETÉS, JORGE ILEGAL Y LOS"
                                                       +" MAGNÍFICOS\n \n"
                                                       +"4 de enero. Palacio de los Deportes. 21.30 horas, FACTO DELAFÉ Y LAS FLORES AZULES, METHOD MAN\n \n"
                                                       +"4 de enero. Trasnoche de Actual. Después del concierto, DJ CARLOS HOLLERS.\n \n");
        sunday.setLayout(Item.LAYOUT_LEFT);

        monday = new StringItem("LUNES, 5 de enero:\n \n", "5 de enero, Matiné de Actual, Gota de Leche. 12.30"
                                                     +" horas, COHETE, ESTEBAN LIGHT, LOS PUNSETES, HELLO CUCA\n \n"
                                                     +"5 de enero. Sala Gonzalo de Berceo. 17.30 horas, TONTXU\n \n"
                                                     +"5 de enero. Palacio de los Deportes. 21.30 horas, GIULIA Y LOS TELLARINI, CAFÉ TACVBA\n \n"
                                                     +"5 de enero. Trasnoche de Actual. Después del concierto DJ CHELIS.\n \n");
        monday.setLayout(Item.LAYOUT_LEFT);

        tuesday = new StringItem("MARTES, 6 de enero:\n \n", "6 de enero, Palacio de los Deportes, 21,30 horas RUSSIAN RED, DEPEDRO, TEQUILA.\n \n");
        tuesday.setLayout(Item.LAYOUT_LEFT);

        // Fonts are applied once all items exist; the order relative to setLayout does not matter,
        // since both only set properties before the items are appended.
        friday.setFont(font);
        saturday.setFont(font);
        sunday.setFont(font);
        monday.setFont(font);
        tuesday.setFont(font);

        // Append order is display order: heading first, the days in calendar order, banner last.
        form.append(titleItem);
        form.append(friday);
        form.append(saturday);
        form.append(sunday);
        form.append(monday);
        form.append(tuesday);
        form.append(bannerItem);

        // A new Form is returned on each call; nothing here keeps a reference to the Form itself,
        // only to its heading and banner items.
        return form;
    }

     /**
      * Category screen built the same way as musicForm, but with four day items rather than five.
      */
     public final Form parallelActivitiesForm() {
        Form form = new Form("Actividades Paralelas");

        StringItem friday;
        StringItem saturday;
        StringItem sunday;
        StringItem tuesday;

        titleItem = new ImageItem("Actividades Paralelas\n \n",
                                       null,
                                       Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                       "...");
        bannerItem = new ImageItem("",
                                   loadImage("/res/banner.png"),
                                   Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                   "... ...");

         friday = new StringItem("VIERNES, 2 de enero:\n \n", "2 de enero, Espectáculo de inauguración, Zona centro. 12.00 horas, Paseo del Espolón. 12.30 horas, CALLESONES\n \n"
                                                         +"2 de enero. Casa de la Imagen. 13.00 horas, EXPOSICIÓN HOMENAJE A BORIS VIAN\n \n"
                                                         +"2 de enero. Casa de la Imagen. 16.00 horas, LA HORA DEL CAFÉ CON BORIS VIAN\n \n"
                                                         +"2 de enero. Museo Würth La Rioja. 20.00 horas, ‘LA HUIDA’, de GAO XINGJIAN\n \n");
        friday.setLayout(Item.LAYOUT_LEFT);

        saturday = new StringItem("SÁBADO, 3 de enero:\n \n", "3 de enero, Casa de la Imagen. 13.00 horas, LA JOCONDE’. Proyección (homenaje a Boris Vian)\n \n"
                                                         +"3 de enero. Museo Würth La Rioja. 19.30 horas,‘LA HUIDA’, de GAO XINGJIAN\n \n");
        saturday.setLayout(Item.LAYOUT_LEFT);

        sunday = new StringItem("DOMINGO, 4 de enero:\n \n", "4 de enero, Casa de la Imagen. 13.00 horas,‘SAINT TROPEZ, DEVOIR DE VACANCES’. Proyección (homenaje a Boris Vian)\n \n");
        sunday.setLayout(Item.LAYOUT_LEFT);

        tuesday = new StringItem("MARTES, 6 de enero:\n \n", "6 de enero, Espectáculo de clausura, Plaza del Parlamento. 19.30 horas,‘BOLA DE NIEVE’ (LE MUSCLE)\n \n");
        tuesday.setLayout(Item.LAYOUT_LEFT);


        // All four items share the single Font instance held in the field.
        friday.setFont(font);
        saturday.setFont(font);
        sunday.setFont(font);
        tuesday.setFont(font);

        // Only the four day items created above are appended, between the heading and the banner.
        form.append(titleItem);
        form.append(friday);
        form.append(saturday);
        form.append(sunday);
        form.append(tuesday);
        form.append(bannerItem);

        return form;

    }

    /**
     * Category screen with five day items; its structure and append order match musicForm.
     */
    public final Form cinemaForm() {
        Form form = new Form("Cine");

        StringItem friday;
        StringItem saturday;
        StringItem sunday;
        StringItem monday;
        StringItem tuesday;
        // Heading and banner are rebuilt for this form as well; the fields now drop the items of
        // whatever form was built before.
        titleItem = new ImageItem("Cine\n \n",
                                       null,
                                       Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                       "...");
        bannerItem = new ImageItem("",
                                   loadImage("/res/banner.png"),
                                   Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                   "... ...");

          // Entries that give a country and year keep them inside the same text string; nothing
          // here parses or formats the schedule, it is all literal text.
          friday = new StringItem("VIERNES, 2 de enero:\n \n", "2 de enero, Teatro Bretón de los Herreros. 19.30"
                                                         +" horas, ‘LA CLASE’ (Entre les murs). Francia, 2008\n \n");
        friday.setLayout(Item.LAYOUT_LEFT);

        saturday = new StringItem("SÁBADO, 3 de enero:\n \n", "3 de enero, Sala Gonzalo de Berceo. 12.00 horas,"
                                                         +" ‘TEASERLAND’. Primer Festival Internacional de Trailers Falsos\n \n"
                                                         +"3 de enero. Centro Cultural Ibercaja La Rioja. 18.00 h, IX CERTAMEN INTERNACIONAL DE CORTOMETRAJES DE ANIMACIÓN\n \n"
                                                         +"3 de enero. Teatro Bretón de los Herreros. 19.30 horas, ‘CAPITÁN ABU RAHID’ (Captain Abu Raed). Jordania, 2008\n \n"
                                                         +"3 de enero. Cines Golem. 0.30 horas, MARATÓN DE CINE\n \n");
        saturday.setLayout(Item.LAYOUT_LEFT);

        sunday = new StringItem("DOMINGO, 4 de enero:\n \n", "4 de enero, Sala Gonzalo de Berceo. 12.00 horas, Cine"
                                                       +" infantil, ‘MOZART EN CHINA’ (Mozart in China). Austria, 2008\n \n"
                                                       +"4 de enero. Teatro Bretón de los Herreros. 19.30 horas, ‘FROZEN RIVER’. EE UU, 2008\n \n");
        sunday.setLayout(Item.LAYOUT_LEFT);

        monday = new StringItem("LUNES, 5 de enero:\n \n", "5 de enero, Cines Golem. 11.30 horas, PANORAMA DE CORTOS\n \n"
                                                     +"5 de enero. Teatro Bretón de los Herreros. 19.30 horas, ‘THE VISITOR’. EE UU, 2008\n \n");
        monday.setLayout(Item.LAYOUT_LEFT);

        tuesday = new StringItem("MARTES, 6 de enero:\n \n", "6 de enero, Teatro Bretón de los Herreros. 18.00 horas, ‘EL DESAFÍO. FROST/ NIXON’ (Frost / Nixon). EE UU, 2008\n \n");
        tuesday.setLayout(Item.LAYOUT_LEFT);



        friday.setFont(font);
        saturday.setFont(font);
        sunday.setFont(font);
        monday.setFont(font);
        tuesday.setFont(font);

        form.append(titleItem);
        form.append(friday);
        form.append(saturday);
        form.append(sunday);
        form.append(monday);
        form.append(tuesday);
        form.append(bannerItem);

        return form;


    }

    /**
     * Day screen: instead of one item per day, each entry gets its own StringItem whose label is
     * the venue and time and whose text is the event, so entries of different categories appear
     * interleaved by time.
     */
    public final Form fridayForm() {
        Form form = new Form("Viernes 2");
        // The names of these locals play no part in display order, which comes only from the
        // append calls below.
        StringItem Pg12;
        StringItem Pg13;
        StringItem Pg16;
        StringItem Pg1730;
        StringItem Pg1930;
        StringItem Pg2000;
        StringItem Pg2130;
        StringItem Pg23;

        // Unlike the category screens, the heading here names the single day the form covers.
        titleItem  = new ImageItem("Viernes 2 de Enero\n \n",
                                   null,
                                   Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                   "...");
        bannerItem = new ImageItem("",
                                   loadImage("/res/banner.png"),
                                   Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                   "... ...");

        // Labels end in a single newline so the event text starts on the line below the venue and
        // time; the text ends with newline, space, newline to leave a blank line before the next
        // entry.
        Pg12 = new StringItem("Espectáculo de inauguración, Zona centro. 12.00 horas,"
                             +"Paseo del Espolón. 12.30 horas:\n", "CALLESONES.\n \n");
        Pg12.setLayout(Item.LAYOUT_LEFT);

        Pg13 = new StringItem("Casa de la Imagen. 13.00 horas:\n", "EXPOSICIÓN HOMENAJE A BORIS VIAN.\n \n");
        Pg13.setLayout(Item.LAYOUT_LEFT);

        Pg16 = new StringItem("Casa de la Imagen. 16.00 horas:\n", "LA HORA DEL CAFÉ CON BORIS VIAN.\n \n");
        Pg16.setLayout(Item.LAYOUT_LEFT);

        Pg1730 = new StringItem("Sala Gonzalo de Berceo. 17.30 horas:\n", "ANDY CHANGO.\n \n");
        Pg1730.setLayout(Item.LAYOUT_LEFT);

        Pg1930 = new StringItem("Teatro Bretón de los Herreros. 19.30 horas:\n", "‘LA CLASE’ (Entre les murs). Francia, 2008.\n \n");
        Pg1930.setLayout(Item.LAYOUT_LEFT);

        Pg2000 = new StringItem("Museo Würth La Rioja. 20.00 horas:\n", "‘LA HUIDA’, de GAO XINGJIAN.\n \n");
        Pg2000.setLayout(Item.LAYOUT_LEFT);

        Pg2130 = new StringItem("Palacio de los Deportes. 21.30 horas:\n", "BUKKY LEO & THE BLACK EGYPT, TONY ALLEN.\n \n");
        Pg2130.setLayout(Item.LAYOUT_LEFT);

        Pg23 = new StringItem("Trasnoche de Actual. Después del concierto:\n", "DJ FLORO.\n \n");
        Pg23.setLayout(Item.LAYOUT_LEFT);

        // The font is set per item; without these calls the entries would use the implementation's
        // default StringItem font.
        Pg12.setFont(font);
        Pg13.setFont(font);
        Pg16.setFont(font);
        Pg1730.setFont(font);
        Pg1930.setFont(font);
        Pg2000.setFont(font);
        Pg2130.setFont(font);
        Pg23.setFont(font);

        // Items are appended in time order, from the midday entry to the late-night one, with the
        // heading above and the banner below.
        form.append(titleItem);
        form.append(Pg12);
        form.append(Pg13);
        form.append(Pg16);
        form.append(Pg1730);
        form.append(Pg1930);
        form.append(Pg2000);
        form.append(Pg2130);
        form.append(Pg23);
        form.append(bannerItem);

        return form;
    }

    /**
     * Day screen with nine entries, the most of any builder here.
     */
    public final Form saturdayForm() {
        Form form = new Form("Sábado 3");

        StringItem Pg12;
        StringItem Pg13;
        StringItem Pg1730;
        StringItem Pg18;
        StringItem Pg1930;
        StringItem Pg2000;
        StringItem Pg2130;
        StringItem Pg23;
        StringItem Pg0000;

        // The banner is built before the heading here, unlike in the other builders; creation
        // order is irrelevant, since only the append sequence sets what appears where.
        bannerItem = new ImageItem("",
                                   loadImage("/res/banner.png"),
                                   Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                   "... ...");

        titleItem  = new ImageItem("Sábado 3 de Enero\n \n",
                                       null,
                                       Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                       "...");

        Pg12 = new  StringItem("Sala Gonzalo de Berceo. 12.00 horas:\n", "‘TEASERLAND’. Primer Festival"
                                                                       +" Internacional de Trailers Falsos.\n \n");
        Pg12.setLayout(Item.LAYOUT_LEFT);

        Pg13 = new StringItem("Casa de la Imagen. 13.00 horas:\n", "‘LA JOCONDE’. Proyección (homenaje a Boris Vian).\n \n");
        Pg13.setLayout(Item.LAYOUT_LEFT);

        Pg1730 = new StringItem("Café Cantante,Círculo Logroñés. 17.30 horas:\n", "PEPÍN TRE, KLAUS & KINSKI, ANTONIO SERRANO & JAVIER COLINA.\n \n");
        Pg1730.setLayout(Item.LAYOUT_LEFT);

        Pg18 = new StringItem("Centro Cultural Ibercaja La Rioja. 18.00 h:\n", "IX CERTAMEN INTERNACIONAL DE CORTOMETRAJES DE ANIMACIÓN.\n \n");
        Pg18.setLayout(Item.LAYOUT_LEFT);

        Pg1930 = new StringItem("Teatro Bretón de los Herreros. 19.30 horas:\n", "‘CAPITÁN ABU RAHID’ (Captain Abu Raed). Jordania, 2008.\n \n");
        Pg1930.setLayout(Item.LAYOUT_LEFT);

        Pg2000 = new StringItem("Museo Würth La Rioja. 19.30 horas:\n", "‘LA HUIDA’, de GAO XINGJIAN.\n \n");
        Pg2000.setLayout(Item.LAYOUT_LEFT);

        Pg2130 = new StringItem("Palacio de los Deportes. 21.30 horas:\n", "VETUSTA MORLA, MAGNIFICO, JOE BATAAN Y LOS FULANOS.\n \n");
        Pg2130.setLayout(Item.LAYOUT_LEFT);

        Pg23 = new StringItem("Trasnoche de Actual. Después del concierto:\n", "DJ CLICK.\n \n");
        Pg23.setLayout(Item.LAYOUT_LEFT);

        // The entry timed just after midnight gets its own item and is appended last, after the
        // late-night session, so the list still reads in chronological order across midnight.
        Pg0000 = new StringItem("Cines Golem. 0.30 horas:\n", "MARATÓN DE CINE.\n \n");
        Pg0000.setLayout(Item.LAYOUT_LEFT);

        Pg12.setFont(font);
        Pg13.setFont(font);
        Pg1730.setFont(font);
        Pg18.setFont(font);
        Pg1930.setFont(font);
        Pg2000.setFont(font);
        Pg2130.setFont(font);
        Pg23.setFont(font);
        Pg0000.setFont(font);

        form.append(titleItem);
        form.append(Pg12);
        form.append(Pg13);
        form.append(Pg1730);
        form.append(Pg18);
        form.append(Pg1930);
        form.append(Pg2000);
        form.append(Pg2130);
        form.append(Pg23);
        form.append(Pg0000);
        form.append(bannerItem);

        return form;
    }

    /**
     * Day screen with six entries, built exactly like fridayForm.
     */
    public final Form sundayForm() {
        Form form = new Form("Domingo 4");

        StringItem Pg12;
        StringItem Pg13;
        StringItem Pg1730;
        StringItem Pg1930;
        StringItem Pg2130;
        StringItem Pg23;

        titleItem  = new ImageItem("Domingo 4 de Enero\n \n",
                                   null,
                                   Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                   "...");
        bannerItem = new ImageItem("",
                                   loadImage("/res/banner.png"),
                                   Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                   "... ...");
        // A label or text may be split across concatenated literals; the concatenation happens at
        // compile time and the item receives one string.
        Pg12 = new StringItem("Sala Gonzalo de Berceo. 12.00 horas:\n", "Cine infantil, ‘MOZART EN CHINA’ "+
                              "(Mozart in China). Austria, 2008.\n \n");
        Pg12.setLayout(Item.LAYOUT_LEFT);

        Pg13 = new StringItem("Casa de la Imagen. 13.00 horas:\n", "‘SAINT TROPEZ, DEVOIR DE VACANCES’."+
                              " Proyección (homenaje a Boris Vian).\n \n");
        Pg13.setLayout(Item.LAYOUT_LEFT);

        Pg1730 = new StringItem("Café Cantante, Círculo Logroñés. 17.30 horas:\n","DESVARIETÉS, JORGE"+
                                " ILEGAL Y LOS MAGNÍFICOS.\n \n");
        Pg1730.setLayout(Item.LAYOUT_LEFT);

        Pg1930 = new StringItem("Teatro Bretón de los Herreros. 19.30 horas:\n", "‘FROZEN RIVER’. EE UU, 2008.\n \n");
        Pg1930.setLayout(Item.LAYOUT_LEFT);

        Pg2130 = new StringItem("Palacio de los Deportes. 21.30 horas:\n", "FACTO DELAFÉ Y LAS FLORES AZULES,"+
                                " METHOD MAN.\n \n");
        Pg2130.setLayout(Item.LAYOUT_LEFT);

        Pg23 = new StringItem("Trasnoche de Actual. Después del concierto:\n", "DJ CARLOS HOLLERS.\n \n");
        Pg23.setLayout(Item.LAYOUT_LEFT);

        Pg12.setFont(font);
        Pg13.setFont(font);
        Pg1730.setFont(font);
        Pg1930.setFont(font);
        Pg2130.setFont(font);
        Pg23.setFont(font);

        form.append(titleItem);
        form.append(Pg12);
        form.append(Pg13);
        form.append(Pg1730);
        form.append(Pg1930);
        form.append(Pg2130);
        form.append(Pg23);
        form.append(bannerItem);

        return form;
    }

    /**
     * Day screen with six entries; Pg12 holds the 11.30 entry and is appended before Pg1230,
     * keeping time order.
     */
    public final Form mondayForm() {
        Form form = new Form("Lunes 5");

        StringItem Pg12;
        StringItem Pg1230;
        StringItem Pg1730;
        StringItem Pg1930;
        StringItem Pg2130;
        StringItem Pg23;

        titleItem  = new ImageItem("Lunes 5 de Enero\n \n",
                                   null,
                                   Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                   "...");
        bannerItem = new ImageItem("",
                                   loadImage("/res/banner.png"),
                                   Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                   "... ...");
        // Cinema and concert entries sit side by side here; the day screens do not distinguish
        // categories, only venue and time.
        Pg12 = new StringItem("Cines Golem. 11.30 horas:\n", "PANORAMA DE CORTOS.\n \n");
        Pg12.setLayout(Item.LAYOUT_LEFT);

        Pg1230 = new StringItem("Matiné de Actual, Gota de Leche. 12.30 horas:\n", "COHETE, ESTEBAN LIGHT,"+
                                " LOS PUNSETES, HELLO CUCA.\n \n");
        Pg1230.setLayout(Item.LAYOUT_LEFT);

        Pg1730 = new StringItem("Sala Gonzalo de Berceo. 17.30 horas:\n", "TONTXU.\n \n");
        Pg1730.setLayout(Item.LAYOUT_LEFT);

        Pg1930 = new StringItem("Teatro Bretón de los Herreros. 19.30 horas:\n", "‘THE VISITOR’. EE UU, 2008.\n \n");
        Pg1930.setLayout(Item.LAYOUT_LEFT);

        Pg2130 = new StringItem("Palacio de los Deportes. 21.30 horas:\n", "GIULIA Y LOS TELLARINI,"+
                                " CAFÉ TACVBA.\n \n");
        Pg2130.setLayout(Item.LAYOUT_LEFT);

        Pg23 = new StringItem("Trasnoche de Actual. Después del concierto:\n", "DJ CHELIS.\n \n");
        Pg23.setLayout(Item.LAYOUT_LEFT);

        Pg12.setFont(font);
        Pg1230.setFont(font);
        Pg1730.setFont(font);
        Pg1930.setFont(font);
        Pg2130.setFont(font);
        Pg23.setFont(font);

        form.append(titleItem);
        form.append(Pg12);
        form.append(Pg1230);
        form.append(Pg1730);
        form.append(Pg1930);
        form.append(Pg2130);
        form.append(Pg23);
        form.append(bannerItem);

        return form;
    }

    /**
     * Shortest day screen, with three entries between heading and banner.
     */
    public final Form tuesdayForm() {
        Form form = new Form("Martes 6");

        StringItem Pg18;
        StringItem Pg19;
        StringItem Pg21;

        titleItem  = new ImageItem("Martes 6 de Enero\n \n",
                                   null,
                                   Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                   "...");
        bannerItem = new ImageItem("",
                                   loadImage("/res/banner.png"),
                                   Item.LAYOUT_CENTER|Item.LAYOUT_NEWLINE_AFTER|Item.LAYOUT_EXPAND,
                                   "... ...");
        Pg18 = new StringItem("Teatro Bretón de los Herreros. 18.00 horas:\n", "'EL DESAFÍO. FROST/ NIXON'"+
                              " (Frost / Nixon). EE UU, 2008.\n \n");
        Pg18.setLayout(Item.LAYOUT_LEFT);

        Pg19 = new StringItem("Espectáculo de clausura, Plaza del Parlamento. 19.30 horas:\n", "'BOLA DE "+
                              "NIEVE' (LE MUSCLE).\n \n");
        Pg19.setLayout(Item.LAYOUT_LEFT);

        Pg21 = new StringItem("Palacio de los Deportes, 21,30 horas:\n", "RUSSIAN RED, DEPEDRO, TEQUILA.\n \n");
        Pg21.setLayout(Item.LAYOUT_LEFT);

        Pg18.setFont(font);
        Pg19.setFont(font);
        Pg21.setFont(font);

        form.append(titleItem);
        form.append(Pg18);
        form.append(Pg19);
        form.append(Pg21);
        form.append(bannerItem);

        return form;
    }

    /**
     * Load an image from the resources, or null if it cannot be loaded
     */
    private static Image loadImage(final String imageFile) {
        // Starts as null so that the method returns null whenever createImage throws.
        Image logo = null;
        try {
            // Image.createImage(String) resolves the name as an application resource and decodes
            // it, throwing IOException if the resource is absent or cannot be decoded; the broad
            // catch below also absorbs runtime exceptions.
            logo = Image.createImage(imageFile);
        } catch(Exception e) {
            // The failure is only printed, not rethrown, so callers get a null image; ImageItem
            // accepts null and then shows just its label.
            e.printStackTrace();
        }

        return logo;
    }


}
