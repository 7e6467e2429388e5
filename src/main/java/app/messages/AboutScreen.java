/*
 * Draws a fixed full-screen text page on a Canvas and returns to the main screen when the user
 * presses FIRE or taps the centred Back area of the footer. paint hands off to paintAbout, which
 * redraws everything on each call: a black base, a header title, a coloured body from y=40 down,
 * centred text lines spaced by font height, and a footer bar with a Back label. Key and pointer
 * handlers also cycle a selection counter through 0..3, and leaving the screen resets it to 0.
 * show makes this canvas current on the midlet's Display.
 */
package app.messages;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * This class handles the simple 'About' screen.
 */
public class AboutScreen extends Canvas {

    /**
     * Owning midlet; its display and mainScreen are used to switch screens, so it must be set
     * before show or any back action runs.
     */
    private HeartMidlet midlet;
    
    /**
     * Last pointer coordinates; pointerReleased overwrites both before it hit-tests them.
     */
    private int pointerX;
    
    private int pointerY;

    String[] messages = {
    
        ""
    };
    
    /**
     * The current selected line in the ABOUT screen.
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
    
    /**
     * normalFont's height sets every line advance below, even for lines drawn in titleFont.
     */
    Font normalFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
    Font boldFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM);

    private final Font titleFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL);
    
    /**
     * Creates the About screen.
     */
    public AboutScreen(HeartMidlet midlet) {
        super();
    
        this.midlet = midlet;
        // In full-screen mode getWidth and getHeight span the whole display, so the footer
        // measured from the bottom sits at the real bottom edge.
        setFullScreenMode(true);
    }


    /**
     * Paints the About screen
     *
     * @param g The current graphics context.
     */
    private void paintAbout(Graphics g) {

        // works for both portrait and landscape mode
        int cw = this.getWidth();
        int ch = this.getHeight();

        // The footer bar starts 40 px above the bottom; the separator is drawn 5 px and the Back
        // label 9 px below its top.
        int footerHeight = 40;


        // first fill the background full-screen black
        int backgroundColorShadow = 0x000000;
        g.setColor(backgroundColorShadow);
        g.fillRect(0, 0, cw, ch);


        // paint header

        g.setColor(0xffffff);
        g.setFont(boldFont);
        g.drawString("About ", cw / 2, 5, Graphics.TOP | Graphics.HCENTER);


        // paint background

        g.setColor(backgroundColor);
        // The body starts at y=40, leaving the header band 0..39 black; its height of ch runs past
        // the bottom edge, and the graphics clip cuts that off.
        g.fillRect(0, 40, cw, ch);


        // paint text

        g.setColor(0xffffff);

        int x = getWidth() / 2;
        int y = 60;
        // With a BASELINE anchor, y is the text baseline, so glyphs of the first line rise above
        // y=60.
        int flags = Graphics.BASELINE | Graphics.HCENTER;

        g.setFont(normalFont);
        g.setColor(0x000000);
        g.setFont(boldFont);
        // Of these three setFont calls only the last takes effect, so titleFont draws the next
        // three lines.
        g.setFont(titleFont);
        g.drawString("Heart2Heart",x,y,flags);
        y += normalFont.getHeight();

        g.drawString("Version: 1.0",x,y,flags);
        y += normalFont.getHeight();

        g.drawString("By: Alex Sample",x,y,flags);
        // Adds an extra quarter line as a gap; for a font height of 16 the step is 5*16/4 = 20.
        y += 5 * normalFont.getHeight() / 4;

        g.setFont(normalFont);
        g.setColor(0x000000);

        g.drawString("This App contains",x,y,flags);
        y += normalFont.getHeight();

        g.drawString("181 Love messages",x,y,flags);
        y += normalFont.getHeight();

        g.drawString("to be sent as SMSES.",x,y,flags);
        y += 5 * normalFont.getHeight() / 4;

        g.setFont(titleFont);
        g.setColor(0x000000);
        // Last text line, back in titleFont; y is not advanced because nothing else is placed
        // below it.
        g.drawString("author@mail.example",x,y,flags);

        
        // paint the soft key

        g.fillRect(0, ch - footerHeight, cw, ch);
        // White for the separator and label, drawn over the footer that was filled while the
        // colour was still black.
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
        // A press only records the position; all actions happen on release.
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
        // Back hit box: 40 px wide around the centre and the bottom 34 px; on a 240x320 screen
        // that is x 100..140, y 286..320.
        if (pointerX >= getWidth() / 2 - 20
                && pointerX <= getWidth() / 2 + 20
                && pointerY >= getHeight() - 34
                && pointerY <= getHeight()) {
            selection = 0;
            repaint();
            midlet.mainScreen.show();
        }

        // The leftmost eighth of the footer steps selection back with wrap-around: 0 becomes -1,
        // then 4, then 3, so values cycle 3,2,1,0,3.
        if (pointerX >= 0
                && pointerX <= getWidth()/ 8
                && pointerY >= getHeight() - 35
                && pointerY <= getHeight()) {
            if (selection >= 0) {
                selection--;
            }
            if (selection < 0) {
                selection = 4;
                selection--;
            }
            repaint();
        }

        // The rightmost eighth steps forward: 3 becomes 4, then -1, then 0, so values cycle
        // 0,1,2,3,0.
        if (pointerX >= getWidth() *7/8
                && pointerX <= getWidth()
                && pointerY >= getHeight() - 35
                && pointerY <= getHeight()) {
            if (selection <= 3) {
                selection++;
            }
            if (selection > 3) {
                selection = -1;
                selection++;
            }
            repaint();
        }
    }

    /**
     * Called when key is pressed.
     */
    public void keyPressed(int keyCode) {
        // getGameAction maps the device key code to a game action; UP and LEFT use the same
        // decrement as the left footer area, DOWN and RIGHT the same increment as the right one.
        switch (getGameAction(keyCode)) {
            case Canvas.UP:
                if (selection>=0)
                {
                    selection--;
                }
                if (selection < 0)
                {
                    selection = 4;
                    selection--;
                }
                break;
            case Canvas.LEFT:
                if (selection>=0)
                {
                    selection--;
                }
                if (selection < 0)
                {
                    selection = 4;
                    selection--;
                }
                break;
            case Canvas.DOWN:
                if (selection<=3)
                {
                    selection++;
                }
                if (selection > 3)
                {
                    selection = -1;
                    selection++;
                }

                break;
            case Canvas.RIGHT:
                if (selection<=3)
                {
                    selection++;
                }
                if (selection > 3)
                {
                    selection = -1;
                    selection++;
                }
                break;
            // FIRE resets the counter and returns to the main screen, like tapping Back.
            case Canvas.FIRE:
                selection = 0;
                repaint();
                midlet.mainScreen.show();
                break;
        }
        // Raw key codes are tested after the switch, with the same wrap rules as RIGHT and LEFT.
        if (keyCode == -7)        // for right soft key
        {
            if (selection<=3)
            {
                selection++;
            }
            if (selection > 3)
            {
                selection = -1;
                selection++;
            }
        }
        else if(keyCode == -6)    // for left soft key
        {
            if (selection>=0)
            {
                selection--;
            }
            if (selection < 0)
            {
                selection = 4;
                selection--;
            }
        }
        // Repaints after every key press, including keys that change nothing.
        repaint();
    }


    /**
     * Handles painting
     * @param g Graphics context
     */
    public void paint(Graphics g){
        paintAbout(g);
    }

    public void show() {
        midlet.display.setCurrent(this);
    }

    
}
