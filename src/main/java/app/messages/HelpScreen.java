package app.messages;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * This class handles the simple 'Help' screen.
 */
public class HelpScreen extends Canvas {

    private HeartMidlet midlet;

    private int pointerX;
    
    private int pointerY;


    String[] messages = {
    
        ""
    };
    
    /**
     * The current selected line in the HELP screen.
     */
    int selection = 0;
    
    /**
     * The color used for painting the background.
     */
    int backgroundColor = 0xFFEEB1C3;
    
    /**
     * The color used for painting the foreground.
     */
    int foregroundColor = 0x000000;

    /**
     * The accent color used in the paints.
     */
    int accentColor = 0xEEB1C3;
    
    Font normalFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
    Font boldFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM);

    private final Font titleFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL);
    
    /**
     * Creates the Help screen.
     */
    public HelpScreen(HeartMidlet midlet) {
        super();
        this.midlet = midlet;
        setFullScreenMode(true);
    }


    /**
     * Paints the Help screen.
     */
    private void paintHelp(Graphics g) {

        // works for both portrait and landscape mode
        int cw = this.getWidth();
        int ch = this.getHeight();

        // The footer band is 40 pixels high, matching the header band drawn from y = 40.
        int footerHeight = 40;


        // first fill the background full-screen black
        g.setColor(0x000000);
        g.fillRect(0, 0, cw, ch);


        // paint header

        g.setColor(0xffffff);
        g.setFont(boldFont);
        g.drawString("Help ", cw / 2, 5, Graphics.TOP | Graphics.HCENTER);


        // paint background

        g.setColor(backgroundColor);
        g.fillRect(0, 40, cw, ch);


        // paint text

        g.setColor(0x000000);


        int x = getWidth() / 2;
        // Baseline anchors: 60 is the first baseline.
        int y = 60;
        int flags = Graphics.BASELINE | Graphics.HCENTER;

        g.setFont(normalFont);

        g.drawString("1. From menu, select Go to",x,y,flags);
        y += normalFont.getHeight();
        g.drawString("and start browsing through ",x,y,flags);
        y += normalFont.getHeight();
        g.drawString("the  messages.",x,y,flags);
        // A 5/4 line gap separates the two steps. With a height of 16: 20 pixels.
        y += 5 * normalFont.getHeight() / 4;

        g.setFont(normalFont);
        g.drawString("2. Select, preview, enter  ",x,y,flags);
        // y is advanced inline, so the second line sits one normalFont height below the first.
        g.drawString("contact and send sms.",x,y+=normalFont.getHeight(),flags);

        g.setFont(boldFont);
        g.setColor(0x000000);
        
        // paint the soft key
        
        g.fillRect(0, ch - footerHeight, cw, ch);
        g.setColor(0xffffff);

        g.drawLine(0, ch - footerHeight + 5, cw, ch - footerHeight + 5);

        g.drawString("Back", cw / 2, ch - footerHeight + 9, Graphics.TOP
                | Graphics.HCENTER);

    }

    /**
     * Called when a pointer has been pressed.
     *
     * @see Canvas#pointerPressed(int, int)
     */
    protected void pointerPressed(int x, int y){
        pointerX = x;
        pointerY = y;
    }

    /**
     * Called when a pointer is dragged.
     *
     * @see Canvas#pointerDragged(int, int)
     */
    protected void pointerDragged(int x, int y){

    }

    /**
     * Called when a pointer has been released.
     *
     * @see Canvas#pointerReleased(int, int)
     */
    protected void pointerReleased(int x, int y){
        pointerX = x;
        pointerY = y;
        // Same Back hit area as the About screen: 40 pixels wide, centred, bottom 34 pixels.
        if (pointerX >= getWidth() / 2 - 20
                && pointerX <= getWidth() / 2 + 20
                && pointerY >= getHeight() - 34
                && pointerY <= getHeight()) {
            selection = 0;
            repaint();
            midlet.mainScreen.show();
        }
    }

    /**
     * Called when key is pressed.
     */
    public void keyPressed(int keyCode) {
    // Only FIRE is handled here; other keys do nothing and cause no repaint.
    switch (getGameAction(keyCode)) {
           case Canvas.FIRE:
             selection = 0;
             repaint();
             midlet.mainScreen.show();
            break;
      }
    }


    /**
     * Handles painting
     * @param g Graphics context
     */
    public void paint(Graphics g){
        paintHelp(g);
    }

    public void show() {
        midlet.display.setCurrent(this);
    }

}
