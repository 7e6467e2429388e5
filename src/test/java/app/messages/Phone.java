package app.messages;

import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: runs a MIDlet in MicroEmulator's Headless phone in this JVM and hands it keys, pointer taps and
 * commands the way the phone does, through its display.
 */
public class Phone {

    private static MIDlet midlet;

    /** Starts the MIDlet, ending the one started before; returns when its startApp has returned. */
    public static MIDlet start(String midletClass) {
        // --usesystemclassloader loads the MIDlet with this JVM's class loader, so tests can read
        // its fields and statics.
        Headless.main(new String[] {"--usesystemclassloader", midletClass});
        midlet = MIDletBridge.getCurrentMIDlet();
        settle();
        return midlet;
    }

    /** True while the MIDlet started last has not ended. */
    public static boolean running() {
        // The context is gone once the MIDlet has ended, which is how Exit shows up here.
        return MIDletBridge.getMIDletContext(midlet) != null;
    }

    public static Displayable current() {
        settle();
        return display().getCurrent();
    }

    /** Presses the key of a game action (Canvas.UP, Canvas.FIRE, ...) on the current canvas. */
    public static void key(int gameAction) {
        display().keyPressed(((Canvas) current()).getKeyCode(gameAction));
        settle();
    }

    /** Presses and releases the pointer at a point of the current canvas. */
    public static void tap(int x, int y) {
        display().pointerPressed(x, y);
        settle();
        // The press may have ended the MIDlet, and then there is no display to release on.
        if (running()) {
            display().pointerReleased(x, y);
            settle();
        }
    }

    /** Waits up to 5 seconds for a screen of this type, and returns it. */
    public static Displayable waitFor(Class type) throws InterruptedException {
        // 50 rounds of 100 ms make the 5 seconds, and each current() call settles first.
        for (int i = 0; i < 50 && !type.isInstance(current()); i++) {
            Thread.sleep(100);
        }
        if (!type.isInstance(current())) {
            throw new AssertionError("No " + type.getName() + " but " + current());
        }
        return current();
    }

    /** Chooses the command with this label on a screen. */
    public static void command(Displayable screen, String label) throws Exception {
        // getCommands is not public, so it is reached by reflection, and labels must match
        // exactly.
        Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
        getCommands.setAccessible(true);
        Vector commands = (Vector) getCommands.invoke(screen);
        for (int i = 0; i < commands.size(); i++) {
            Command command = (Command) commands.elementAt(i);
            if (command.getLabel().equals(label)) {
                display().commandAction(command, screen);
                settle();
                return;
            }
        }
        throw new AssertionError("No command " + label + " on " + screen);
    }

    /** Paints the current screen, on the phone's event thread, into an image of its size. */
    public static Image paint() throws Throwable {
        final Canvas canvas = (Canvas) current();
        final Image image = Image.createImage(canvas.getWidth(), canvas.getHeight());
        // Errors in paint are caught on the event thread and rethrown here so they fail the test.
        final Throwable[] failure = new Throwable[1];
        runOnPhone(new Runnable() {
            public void run() {
                try {
                    display().paint(image.getGraphics());
                } catch (Throwable e) {
                    failure[0] = e;
                }
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        return image;
    }

    /** Waits until the phone has handled the events put before, and the screen changes they made. */
    public static void settle() {
        // Two rounds, so a screen change queued while the first empty task runs is handled before
        // the second one ends.
        for (int i = 0; i < 2; i++) {
            runOnPhone(new Runnable() {
                public void run() {
                }
            });
        }
    }

    private static void runOnPhone(final Runnable task) {
        // Without a running MIDlet there is no display to queue on, so this returns at once.
        if (!running()) {
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        display().getDisplay().callSerially(new Runnable() {
            public void run() {
                task.run();
                done.countDown();
            }
        });
        try {
            // Waits at most 2 seconds and does not report a timeout, so a stuck event thread shows
            // up only as a later failed assertion.
            done.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }
}
