package unnamed;

import actual09.Control;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the real MIDlet in MicroEmulator, headless and in-process, and drives it as a user does:
 * input goes to the screen on show through the emulator's event thread, and screens are polled
 * with a bounded wait.
 */
final class App {

    static Control control;

    /** Launches the MIDlet through its own startApp() and returns the first screen it shows. */
    static Displayable start() throws Exception {
        Headless.main(new String[] {"--appclassloader", "system", "actual09.Control"});
        control = (Control) MIDletBridge.getCurrentMIDlet();
        return await(Displayable.class, null);
    }

    /** Waits up to 10 s for a screen of that type (and title, unless null) and returns it. */
    static <T> T await(Class<T> type, String title) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Displayable shown = control.display.getCurrent();
            if (type.isInstance(shown) && (title == null || title.equals(shown.getTitle()))) {
                return type.cast(shown);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("expected " + type.getSimpleName() + " " + title + ", shown: "
                + control.display.getCurrent());
    }

    /** The menu, as the user sees it once the splash is gone. */
    static List menu() throws InterruptedException {
        return await(List.class, "ACTUAL 09");
    }

    /** Moves to entry index of the list on show and presses the select key. */
    static void open(final int index) throws Exception {
        final List list = (List) control.display.getCurrent();
        onEventThread(new Runnable() {
            public void run() {
                list.setSelectedIndex(index, true);
            }
        });
        fire(List.SELECT_COMMAND);
    }

    /** Presses the screen's own "Atras" command. */
    static void back() throws Exception {
        fire(command("Atras"));
    }

    /** The command with that label on the screen on show. */
    static Command command(String label) throws Exception {
        // Package-private in the emulator's Displayable: what the device reads to show soft keys.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object c : (Vector) commands.invoke(control.display.getCurrent())) {
            if (((Command) c).getLabel().equals(label)) {
                return (Command) c;
            }
        }
        throw new AssertionError("no command " + label + " on " + control.display.getCurrent());
    }

    /** Hands cmd to the screen on show, as the emulator does for a soft key. */
    static void fire(final Command cmd) throws Exception {
        final Displayable shown = control.display.getCurrent();
        onEventThread(new Runnable() {
            public void run() {
                device().commandAction(cmd, shown);
            }
        });
    }

    /** Presses the key of a game action (Canvas.LEFT, FIRE ...) on the canvas on show. */
    static void key(Canvas canvas, int gameAction) throws Exception {
        device().keyPressed(canvas.getKeyCode(gameAction));
        // The key is queued on the event thread; this waits until it has been handled.
        onEventThread(new Runnable() {
            public void run() {
            }
        });
    }

    /** Every label and text of a form's items, in order. */
    static String text(Form form) {
        StringBuffer all = new StringBuffer();
        for (int i = 0; i < form.size(); i++) {
            Item item = form.get(i);
            all.append(item.getLabel()).append('|');
            if (item instanceof StringItem) {
                all.append(((StringItem) item).getText()).append('|');
            }
        }
        return all.toString();
    }

    /** The emulator's side of the display, through which the device hands on keys and commands. */
    private static DisplayAccess device() {
        return MIDletBridge.getMIDletAccess(control).getDisplayAccess();
    }

    private static void onEventThread(final Runnable input) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        control.display.callSerially(new Runnable() {
            public void run() {
                try {
                    input.run();
                } finally {
                    done.countDown();
                }
            }
        });
        if (!done.await(10, TimeUnit.SECONDS)) {
            throw new AssertionError("the event thread did not run the input");
        }
    }

    /** A Graphics that records what a canvas draws instead of drawing it. */
    static final class Recorder extends Graphics {
        final ArrayList texts = new ArrayList();
        final ArrayList images = new ArrayList();

        public void setColor(int rgb) {
        }

        public void fillRect(int x, int y, int width, int height) {
        }

        public void drawString(String text, int x, int y, int anchor) {
            texts.add(text);
        }

        /** Records {x, y, width, height} of each image drawn. */
        public void drawImage(Image image, int x, int y, int anchor) {
            images.add(new int[] {x, y, image.getWidth(), image.getHeight()});
        }
    }
}
