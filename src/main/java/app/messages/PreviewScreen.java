/*
 * Shows the message currently selected in midlet.smsList on a full-screen preview, with a title
 * band at the top and a bottom bar labelled Back and Send. Touch, game actions and raw key codes
 * all lead to one of two places: midlet.smsList.show() to go back, or midlet.sendForm.show() to go
 * on to sending. The screen reads the shared message array and index from smsList on every paint
 * and keeps no message state of its own.
 */
package app.messages;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class PreviewScreen extends Canvas {
	private HeartMidlet midlet;
	private int pointerX;
	private int pointerY;
	String items[] = {"Exit?"};
	int selectedIndex = 0;
	int messageBackground = 0xffffff;
	int textColor = 0;
	int panelColor = 0xeeb1c3;
        Font messageFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
	Font titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

	public PreviewScreen(HeartMidlet m) {
		this.midlet = m;
		this.setFullScreenMode(true);
	}

	private void drawPreview(Graphics g) {
		int width = this.getWidth();
		int height = this.getHeight();
                // The title band is 32 px tall and "Preview" sits at y = 5 in it; the message area
                // starts 4 px lower, at y = 36.
                int bgHeight = 32;

		g.setColor(0, 0, 0);
		g.fillRect(0, 0, width, height);
		g.setColor(255, 255, 255);
		g.setFont(titleFont);
		g.drawString("Preview", width / 2, 5, Graphics.HCENTER | Graphics.TOP);

		g.setColor(messageBackground);
		g.fillRect(0, bgHeight + 4, width, height);

		g.setColor(0, 0, 0);
                // The text is wrapped by smsList's own helper across the full width, starting at y
                // = 60, so messageIndex must be a valid index into messages whenever this paints.
                midlet.smsList.drawWrappedText(g, midlet.smsList.messages[midlet.smsList.messageIndex], 0, 60, getWidth(), messageFont);


		// button area


		g.fillRect(0, height - 36, width, height);

		// bottom text
		g.setColor(255, 255, 255);

		g.setFont(titleFont);
		g.drawLine(0, height - 35, width, height - 35);

			g.drawString("Back", 10, height - 12, Graphics.BOTTOM | Graphics.LEFT);
			g.drawString("Send", width - 10, height - 12, Graphics.BOTTOM | Graphics.RIGHT);

	}

	protected void pointerPressed(int x, int y) {
		this.pointerX = x;
		this.pointerY = y;
	}

	protected void pointerDragged(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
		this.pointerX = x;
		this.pointerY = y;
		// The Send zone is the rightmost 60 px of the bottom 34 px; on a 240 x 320 screen that is
		// x 180..240, y 286..320.
		if (x >= getWidth() - 60 && x <= getWidth() && y >= getHeight() - 34 && y <= getHeight()) {
			midlet.sendForm.show();
		}
		// soft key press
		if (x >= 0 && x <= 60 && y >= getHeight() - 34 && y <= getHeight()) {
			midlet.smsList.show();
		}
	}

	public void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);

		switch (action) {
                case Canvas.LEFT:
                    midlet.smsList.show();
                    break;
                case Canvas.RIGHT:
                    midlet.sendForm.show();
                    break;
		}
               //Send
               if(keyCode == -7){
                 midlet.sendForm.show();
               }
               else if (keyCode == -6) {
              //Back
                midlet.smsList.show();
               }
		repaint();
              }

	public void paint(Graphics g) {
		this.drawPreview(g);
	}

        /**
         * Makes this canvas the current displayable on the midlet's shared Display.
         */
        public void show(){
          midlet.display.setCurrent(this);
        }
}
