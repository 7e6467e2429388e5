/*
 * Shows a fixed policy text on a full-screen canvas with an "Ok" label at the bottom. Touching the
 * label or pressing fire switches the display to the midlet's sendForm. Line wrapping is handed to
 * the midlet's smsList.drawWrappedText, so that object must already exist when this screen paints.
 */
package app.messages;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class PrivacyPolicyScreen extends Canvas {
	private HeartMidlet midlet;
	private int pointerX;
	private int pointerY;
	String items[] = {""};
        int pressState = 0;
	int accentColor = 0xffeeb1c3;
        int fillColor = 0;
	int panelColor = 0xeeb1c3;
	Font bodyFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	Font titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	private final Font boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

	public PrivacyPolicyScreen(HeartMidlet m) {
		this.midlet = m;
		this.setFullScreenMode(true);
	}

	private void drawPolicy(Graphics g) {
		int width = this.getWidth();
		int height = this.getHeight();
		String policy = "The user of the application is free to send messages to any one as long as the the recepient is not offended.We are not concerned about who you send the message to.Whether the receiver is offended or not is all on you the user.";
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, width, height);
		g.setColor(255, 255, 255);
		g.setFont(titleFont);
		g.drawString("Privacy Policy", width / 2, 5, Graphics.HCENTER | Graphics.TOP);

		// paper
		g.setColor(255, 255, 255);
		// The white area starts at y=35, below the title strip.
		g.fillRect(0, 35, width, height);

		// body text
		g.setColor(0, 0, 0);
		int bodyTopY = 60;
	        g.setFont(bodyFont);
		// The text is wrapped to the full screen width, starting at x=0 and y=60.
		midlet.smsList.drawWrappedText(g, policy, 0, bodyTopY, getWidth(), bodyFont);
                // The font is switched back so that "Ok" is drawn in the title font.
                g.setFont(titleFont);
		// button area
		g.setColor(0, 0, 0);
		g.fillRect(0, height - 40, width, height);
		g.setColor(255, 255, 255);
		g.drawLine(0, height - 35, width, height - 35);
		g.drawString("Ok", width / 2, height - 31, Graphics.HCENTER | Graphics.TOP);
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

		// soft key press
		if (x >= getWidth() / 2 - 20 && x <= getWidth() / 2 + 20 && y >= getHeight() - 34 && y <= getHeight()) {
                        pressState = 0;
			repaint();
			midlet.sendForm.show();
		}

	}

	public void keyPressed(int keyCode) {
		// Only FIRE acts. Other keys are ignored and do not repaint.
		int action = getGameAction(keyCode);

		switch (action) {
			case FIRE:
			 pressState = 0;
			 repaint();
			 midlet.sendForm.show();
                                break;
		}
              }

	public void paint(Graphics g) {
		this.drawPolicy(g);
	}

        public void show(){
          midlet.display.setCurrent(this);
        }
}
