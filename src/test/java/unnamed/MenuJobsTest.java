/*
 * Checks each menu job of one running MIDlet: launch() starts it once, so all tests share the same
 * emulator, display and screens. Each test first awaits the menu, opens an entry by index through
 * App.open, reads the screen it expects by type and title, and walks back with App.back, so
 * whatever order JUnit picks, the next test finds the menu again. The calendar keeps its cursor
 * between visits, which some assertions rely on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 1-7, 9 and 10 of the running app, each reached from the menu, and the rules they rest on.
 * Every test starts and ends on the menu.
 */
public class MenuJobsTest {

    /**
     * Set once by launch(): the first screen start() returned, before the menu appeared.
     */
    private static Displayable firstScreen;
    private static long splashMillis;

    @BeforeClass
    public static void launch() throws Exception {
        firstScreen = App.start();
        long shown = System.currentTimeMillis();
        App.menu();
        // Time from start() seeing its first screen to the menu being on show, which is how long
        // the splash stayed, give or take the 50 ms poll.
        splashMillis = System.currentTimeMillis() - shown;
    }

    @Test
    public void startShowsTheSplashThenTheMenu() throws Exception {
        assertTrue(firstScreen instanceof SplashCanvas);
        // 2500 rather than 3000 leaves slack, as timing starts only once start() has seen the
        // first screen.
        assertTrue("splash for 3 s, was " + splashMillis, splashMillis > 2500);
        // The 176-pixel-wide screen takes the image of /res/176/.
        App.Recorder splash = new App.Recorder();
        ((SplashCanvas) firstScreen).paint(splash);
        // Index 2 of a recorded image is its width, as App.Recorder stores {x, y, width, height}.
        assertEquals(168, ((int[]) splash.images.get(0))[2]);

        List menu = App.menu();
        String[] entries = {"Actual 09", "Entradas", "Calendario", "M\u00fasica", "Actividades",
            "Cine", "Mapa", "Ayuda", "Cr\u00e9ditos"};
        assertEquals(entries.length, menu.size());
        // The emulator's List does not hand its images back, so the icons are checked as files.
        String[] icons = {"actual09", "entradas", "calendario", "musica", "actividades", "cine",
            "callejero", "ayuda", "acercade"};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(entries[i], menu.getString(i));
            // createImage throws if the resource is absent, so reaching the end of the loop is the
            // check.
            Image.createImage("/res/" + icons[i] + ".png");
        }
    }

    /** Opens a form entry, checks what it holds, goes back and checks the menu is on that entry. */
    private static String openForm(int entry, String title) throws Exception {
        App.menu();
        App.open(entry);
        String text = App.text(App.await(Form.class, title));
        App.back();
        // Going back must leave the menu's selection on the entry that was opened.
        assertEquals(entry, App.menu().getSelectedIndex());
        return text;
    }

    @Test
    public void introLetter() throws Exception {
        String text = openForm(0, "ACTUAL 09");
        assertTrue(text.contains("Querido/a amigo/a"));
        assertTrue(text.contains("Consejero de Educaci\u00f3n"));
    }

    @Test
    public void tickets() throws Exception {
        assertTrue(openForm(1, "Venta de entradas").contains("VENTA ANTICIPADA"));
    }

    @Test
    public void musicHoldsTheFiveDays() throws Exception {
        String text = openForm(3, "M\u00fasica");
        // Headings of the five festival days, matched as substrings of the joined labels and
        // texts.
        String[] days = {"VIERNES, 2", "S\u00c1BADO, 3", "DOMINGO, 4", "LUNES, 5", "MARTES, 6"};
        for (int i = 0; i < days.length; i++) {
            assertTrue(days[i], text.contains(days[i]));
        }
    }

    @Test
    public void parallelActivitiesHaveNoMonday() throws Exception {
        String text = openForm(4, "Actividades Paralelas");
        assertTrue(text.contains("MARTES, 6"));
        assertFalse(text.contains("LUNES"));
    }

    @Test
    public void cinema() throws Exception {
        assertTrue(openForm(5, "Cine").contains("FROZEN RIVER"));
    }

    @Test
    public void credits() throws Exception {
        assertTrue(openForm(8, "Cr\u00e9ditos").contains("Estudio Norte"));
    }

    @Test
    public void calendarOpensTheSelectedDay() throws Exception {
        App.menu();
        App.open(2);
        CalendarCanvas calendar = App.await(CalendarCanvas.class, null);
        // FIRE opens the day under the cursor; the assertion takes it to be day 2, where the
        // calendar starts and where calendarCursorStaysWithinTheFestivalDays leaves it.
        App.key(calendar, Canvas.FIRE);
        assertTrue(App.text(App.await(Form.class, "Viernes 2")).contains("ANDY CHANGO"));
        App.back();
        App.await(CalendarCanvas.class, null);
        // The "Abrir" command must open the same day as FIRE, since the cursor has not moved.
        App.fire(App.command("Abrir"));
        App.await(Form.class, "Viernes 2");
        App.back();
        App.await(CalendarCanvas.class, null);
        // This back leaves the calendar itself, so the menu must be on entry 2 again.
        App.back();
        assertEquals(2, App.menu().getSelectedIndex());
    }

    /** Presses the keys on the calendar, opens the day they reach and comes back. */
    private static void reach(CalendarCanvas calendar, int[] keys, String day) throws Exception {
        for (int i = 0; i < keys.length; i++) {
            // Each App.key waits until the event thread has handled the key, so the cursor has
            // moved before the next one.
            App.key(calendar, keys[i]);
        }
        App.key(calendar, Canvas.FIRE);
        App.await(Form.class, day);
        App.back();
        App.await(CalendarCanvas.class, null);
    }

    @Test
    public void calendarCursorStaysWithinTheFestivalDays() throws Exception {
        final int L = Canvas.LEFT, R = Canvas.RIGHT;
        App.menu();
        App.open(2);
        CalendarCanvas calendar = App.await(CalendarCanvas.class, null);
        // The cursor starts on day 2, so LEFT has nowhere to go and FIRE still opens Viernes 2.
        reach(calendar, new int[] {L}, "Viernes 2");
        reach(calendar, new int[] {R}, "S\u00e1bado 3");
        // From day 3 two RIGHTs give 3 + 2 = 5, as the cursor stays where the last reach left it.
        reach(calendar, new int[] {R, R}, "Lunes 5");
        // From day 5 two RIGHTs would pass 6, so the cursor stops on the last day; two LEFTs from
        // there give 4.
        reach(calendar, new int[] {R, R}, "Martes 6");
        reach(calendar, new int[] {L, L}, "Domingo 4");
        // Leaves the cursor on day 2, where the calendar starts.
        reach(calendar, new int[] {L, L}, "Viernes 2");
        App.back();
        App.menu();
    }

    @Test
    public void help() throws Exception {
        App.menu();
        App.open(7);
        List help = App.await(List.class, "Ayuda");
        assertEquals("Seleccione un tema de ayuda", help.getTicker().getString());
        assertEquals(3, help.size());
        App.open(0);
        assertTrue(App.text(App.await(Form.class, "Instrucciones")).contains("Desplazamiento"));
        App.back();
        App.await(List.class, "Ayuda");
        App.back();
        assertEquals(7, App.menu().getSelectedIndex());
    }

    @Test
    public void helpTopicsReturnToTheirEntry() throws Exception {
        App.menu();
        App.open(7);
        App.await(List.class, "Ayuda");
        App.open(1);
        assertTrue(App.text(App.await(Form.class, "Obtener la aplicaci\u00f3n")).contains("Actual09.jar"));
        App.back();
        // Coming back from a topic leaves the help list on that topic.
        assertEquals(1, App.await(List.class, "Ayuda").getSelectedIndex());
        App.open(2);
        App.await(Form.class, "Bluetooth");
        App.back();
        assertEquals(2, App.await(List.class, "Ayuda").getSelectedIndex());
        // Back to the menu: the help list opens on its first topic next time.
        App.back();
        App.menu();
        App.open(7);
        assertEquals(0, App.await(List.class, "Ayuda").getSelectedIndex());
        App.back();
        App.menu();
    }
}
