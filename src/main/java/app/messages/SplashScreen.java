/*
 * Loads one image when it is built and paints it centered on a solid full-screen background.
 */
package app.messages;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas {
    // main stuff
    private HeartMidlet midlet;
    private Image splashImage;

    // constructor
    public SplashScreen(HeartMidlet m) {
        this.midlet = m;

        try {
            splashImage = Image.createImage("/Images/lovemsg120.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.setFullScreenMode(true);
    }

    // paint splash screen
    public void paint(Graphics g) {
        // background
        g.setColor(0xffeeb1c3);
        // setColor(int) ignores the top byte, so this is the same RGB as PreviewScreen's
        // panelColor.
        g.fillRect(0, 0, getWidth(), getHeight());

        // draw image (centered)
        g.drawImage(splashImage,
            (getWidth() - splashImage.getWidth()) / 2,
            (getHeight() - splashImage.getHeight()) / 2,
            0);
    }
}
