/*
 * Launches the MIDlet, picks "Salir" from the menu and times how long the IntroCanvas stays before
 * the emulator's context for it is null.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Job 11: "Salir" shows the closing canvas for 4 s, then the MIDlet is destroyed. */
public class ExitTest {

    @Test
    public void exitShowsTheClosingCanvasThenEnds() throws Exception {
        App.start();
        App.menu();
        App.fire(App.command("Salir"));
        App.await(IntroCanvas.class, null);
        long shown = System.currentTimeMillis();
        while (MIDletBridge.getMIDletContext(App.control) != null
                && System.currentTimeMillis() - shown < 10000) {
            Thread.sleep(50);
        }
        long closing = System.currentTimeMillis() - shown;
        // A timed-out loop leaves closing at 10000 or more, which fails the upper bound.
        assertTrue("destroyed after " + closing + " ms", closing > 3500 && closing < 10000);
    }
}
