/*
 * Drives HeartMidlet on a headless phone through Phone. It covers the splash on start, the main
 * menu by keys and taps, the message list and its wrap-around, the preview, About and Help, the
 * send form's number checks and the privacy screen. Before each test the MIDlet is started and the
 * main menu is awaited, so every test begins there.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

/** What HeartMidlet does, run on the MIDlet in MicroEmulator's Headless phone. */
public class HeartMidletTest {

    private HeartMidlet midlet;

    @Before
    public void startTheMidlet() throws InterruptedException {
        Phone.start("app.messages.HeartMidlet");
        midlet = HeartMidlet.instance;
        Phone.waitFor(MainMenuScreen.class);
    }

    @Test(timeout = 20000)
    public void startShowsTheSplashThenTheMainMenu() throws Throwable {
        // The start runs on its own thread so the splash can be checked while it is current,
        // before the main menu replaces it.
        Thread start = new Thread() {
            public void run() {
                Phone.start("app.messages.HeartMidlet");
            }
        };
        start.start();
        // Waits until a new instance has replaced the old one and has its display set.
        while (HeartMidlet.instance == midlet || HeartMidlet.instance.display == null) {
            Thread.sleep(10);
        }
        HeartMidlet restarted = HeartMidlet.instance;
        // Half a second gives the splash time to be shown.
        Thread.sleep(500);
        assertSame(restarted.splashScreen, restarted.display.getCurrent());
        // The splash must paint onto a 176 by 220 image without throwing.
        restarted.splashScreen.paint(Image.createImage(176, 220).getGraphics());
        start.join();
        assertSame(restarted.mainScreen, Phone.waitFor(MainMenuScreen.class));
        Phone.paint();
    }

    @Test
    public void mainMenuOpensItsItemsByKeysAndPointerAndExitEnds() throws Throwable {
        Phone.key(Canvas.FIRE);
        assertSame(midlet.smsList, Phone.current());
        midlet.mainScreen.show();
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.FIRE);
        assertSame(midlet.aboutScreen, Phone.current());
        midlet.mainScreen.show();
        // Taps inside a row open it: 60,130 falls on Help, and a point 45 pixels from the right
        // edge at height 100 falls on About.
        Phone.tap(60, 130);
        assertSame(midlet.helpScreen, Phone.current());
        midlet.mainScreen.show();
        Phone.tap(midlet.mainScreen.getWidth() - 45, 100);
        assertSame("the right part of the About row", midlet.aboutScreen, Phone.current());
        midlet.mainScreen.show();
        // Four Down presses reach Exit, and Fire then ends the MIDlet.
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.FIRE);
        assertFalse(Phone.running());
    }

    @Test
    public void messageListWalksTheMessagesAndWrapsAtBothEnds() throws Throwable {
        Phone.key(Canvas.FIRE);
        assertEquals(181, midlet.smsList.messages.length);
        // Up from the first of the 181 messages wraps to index 180, and Down from there wraps back
        // to 0.
        Phone.key(Canvas.UP);
        assertEquals(180, midlet.smsList.messageIndex);
        Phone.paint();
        Phone.key(Canvas.DOWN);
        assertEquals(0, midlet.smsList.messageIndex);
        Phone.key(Canvas.DOWN);
        assertEquals(1, midlet.smsList.messageIndex);
        // Left leaves the list for the main menu.
        Phone.key(Canvas.LEFT);
        assertSame(midlet.mainScreen, Phone.current());
    }

    @Test
    public void aboutAndHelpGoBackToTheMenu() throws Throwable {
        midlet.aboutScreen.show();
        Phone.paint();
        Phone.key(Canvas.FIRE);
        assertSame(midlet.mainScreen, Phone.current());
        midlet.helpScreen.show();
        Phone.paint();
        Phone.tap(88, 210);
        assertSame(midlet.mainScreen, Phone.current());
    }

    @Test
    public void selectOpensThePreviewOfTheMessageAndBackReturnsToTheList() throws Throwable {
        Phone.key(Canvas.FIRE);
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.RIGHT);
        assertSame(midlet.previewScreen, Phone.current());
        Phone.paint();
        // Left from the preview returns to the list with the selection still on index 1.
        Phone.key(Canvas.LEFT);
        assertSame(midlet.smsList, Phone.current());
        assertEquals(1, midlet.smsList.messageIndex);
    }

    @Test
    public void sendFormChecksTheNumberAndSendsTheChosenMessage() throws Throwable {
        midlet.smsList.show();
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.RIGHT);
        Phone.key(Canvas.RIGHT);
        assertSame(midlet.sendForm, Phone.current());
        // An empty number and a five-digit one are each refused with their own alert.
        Phone.command(midlet.sendForm, "Send");
        assertEquals("Please enter mobile number!", ((Alert) Phone.current()).getString());
        midlet.sendForm.phoneField.setString("12345");
        Phone.command(midlet.sendForm, "Send");
        assertEquals("Invalid mobile number!", ((Alert) Phone.current()).getString());

        midlet.sendForm.phoneField.setString("0712345678");
        ByteArrayOutputStream network = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Standard output is captured because the sent message is printed there. It is polled up
        // to 50 times at 100 ms, so for at most 5 seconds, and restored in finally so a failure
        // does not lose later output.
        System.setOut(new PrintStream(network, true));
        try {
            Phone.command(midlet.sendForm, "Send");
            for (int i = 0; i < 50 && network.size() == 0; i++) {
                Thread.sleep(100);
            }
        } finally {
            System.setOut(out);
        }
        assertTrue(network.toString(), network.toString().contains(
                "SMS to sms://0712345678: " + midlet.smsList.messages[1]));
        // Back from the send form goes to the preview, not to the list.
        Phone.command(midlet.sendForm, "Back");
        assertSame(midlet.previewScreen, Phone.current());
    }

    @Test
    public void privacyFromTheSendFormShowsThePolicyAndOkReturns() throws Throwable {
        midlet.sendForm.show();
        // Privacy opens the policy screen, and Fire there returns to the send form.
        Phone.command(midlet.sendForm, "Privacy");
        assertSame(midlet.privacyScreen, Phone.current());
        Phone.paint();
        Phone.key(Canvas.FIRE);
        assertSame(midlet.sendForm, Phone.current());
    }
}
