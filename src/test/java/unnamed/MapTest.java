package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Job 8: the map, opened from the menu, loaded on its own thread and driven by its keys. */
public class MapTest {

    /** What the top bar of the map says now. */
    private static String bar(LoadingScreen map) {
        App.Recorder screen = new App.Recorder();
        map.paint(screen);
        return (String) screen.texts.get(screen.texts.size() - 1);
    }

    private static void press(LoadingScreen map, int gameAction, String bar) throws Exception {
        App.key(map, gameAction);
        assertEquals(bar, bar(map));
    }

    @Test
    public void mapLoadsThenKeysChooseCategoryAndPlace() throws Exception {
        App.start();
        App.menu();
        App.open(6);
        LoadingScreen map = App.await(LoadingScreen.class, null);
        assertTrue(map.running);
        for (int i = 0; i < 200 && bar(map).equals("Cargando mapa..."); i++) {
            Thread.sleep(50);
        }
        assertEquals("Selecc. tipo ", bar(map));

        press(map, Canvas.RIGHT, "Escenario Actual: Centro Cultural IberCaja");
        // The 13 venues are drawn over the map, the selected one in the middle of the screen.
        App.Recorder screen = new App.Recorder();
        map.paint(screen);
        assertEquals(1 + 13, screen.images.size());
        int[] selected = (int[]) screen.images.get(1);
        assertEquals(map.getWidth() / 2, selected[0]);
        assertEquals(map.getHeight() / 2, selected[1]);

        press(map, Canvas.UP, "Escenario Actual: Centro Cultural IberCaja");
        press(map, Canvas.DOWN, "Escenario Actual: Plaza del parlamento");
        press(map, Canvas.RIGHT, "Destino tur\u00edstico: Parque del Ebro");
        press(map, Canvas.LEFT, "Escenario Actual: Centro Cultural IberCaja");
        press(map, Canvas.LEFT, "Escenario Actual: Centro Cultural IberCaja");

        App.back();
        assertEquals(6, App.menu().getSelectedIndex());
        assertFalse(map.running);

        // A second visit runs the screen again, where it was left.
        App.open(6);
        assertTrue(App.await(LoadingScreen.class, null).running);
        assertEquals("Escenario Actual: Centro Cultural IberCaja", bar(map));
        App.back();
        App.menu();
        assertFalse(map.running);
    }
}
