/*
 * Draws a four-entry menu on a full-screen canvas and sends the user to other screens held by the
 * midlet. selectedIndex is the shared state. Pointer presses and drags and the up, down and right
 * keys change it, and paint highlights it. The fire or left key, or a release on the bottom
 * "Select" label, acts on it, while a release on a row opens that row's screen directly. show()
 * makes the canvas current.
 */
package app.messages;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainMenuScreen extends Canvas {

private HeartMidlet midlet;
private int pointerX, pointerY;
String menuItems[] = {"Go to", "About", "Help", "Exit"};
int bandColor = 0xffeeb1c3;
int selectedIndex = 0;
int topBarColor = 0xff0000;
int textColor = 0xffffff;
int selectionColor = 0;
Image menuImage;
Font itemFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
Font titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);

// main screen constructor
public MainMenuScreen(HeartMidlet m) {
this.midlet = m;
try{
  menuImage = Image.createImage("/Images/lovemsgmenuimg100.png");
  }
  catch(Exception e){
  e.printStackTrace();
  }
this.setFullScreenMode(true);
}



// draw menu
private void drawMenu(Graphics g) {
int width = getWidth();
int height = getHeight();



// background
int itemHeight = 30;
g.setColor(0, 0, 0);
g.fillRect(0, 0, width, height);

g.setColor(topBarColor);
g.fillRect(0, 40, width, height);

g.setColor(textColor);
g.setFont(titleFont);
g.drawString("Main Menu", width / 2, 5, Graphics.HCENTER | Graphics.TOP);


// content area with centered image
g.setColor(bandColor);
g.fillRect(0, 40, this.getWidth(), this.getHeight());
if (menuImage != null) g.drawImage(menuImage, (getWidth()-menuImage.getWidth())/2, (getHeight()-menuImage.getHeight())/2, 0);

// menu items
g.setColor(0, 0, 0);
g.setFont(itemFont);
for (int i = 0; i < menuItems.length; i++) {
g.drawString(menuItems[i], width / 2, 65 + i * itemHeight, Graphics.HCENTER | Graphics.TOP);
}

// selected item
g.setColor(selectionColor);
// The highlight starts 5 pixels above the text and is 27 pixels tall. It is inset 40 pixels on
// each side, the same x range the pointer handlers test.
g.fillRoundRect(40, 60 + selectedIndex * itemHeight, width - 80, itemHeight - 3, 3, 3);
g.setColor(textColor);
// The selected label is redrawn in textColor so that it stays readable on the highlight.
g.drawString(menuItems[selectedIndex], width / 2, 65 + selectedIndex * itemHeight, Graphics.HCENTER | Graphics.TOP);

// bottom bar
g.setColor(0, 0, 0);
// The bottom bar is painted after the items, so on a short screen it covers any rows that reach
// into the last 40 pixels.
g.fillRect(0, height - 40, width, height);

// bottom text
g.setColor(textColor);
g.drawLine(0, height - 35, width, height - 35);
g.drawString("Select", width / 2, height - 31, Graphics.HCENTER | Graphics.TOP);

}

// handle pointer drag
protected void pointerDragged(int x, int y) {
  // Each band is 20 pixels tall inside a 30-pixel row, so a drag between rows leaves the selection
  // as it was. A drag only highlights a row; it does not open it.
  if (x >= 40 && x <= getWidth() - 40 && y >= 65 && y <= 85) {
    selectedIndex = 0;
  }
  if (x >= 40 && x <= getWidth() - 40 && y >= 95 && y <= 115) {
    selectedIndex = 1;
  }
  if (x >= 40 && x <= getWidth() - 40 && y >= 125 && y <= 145) {
    selectedIndex = 2;
  }
  if (x >= 40 && x <= getWidth() - 40 && y >= 155 && y <= 175) {
    selectedIndex = 3;
  }
  repaint();
}



// pointer released
protected void pointerReleased(int x, int y) {
pointerX = x;
pointerY = y;

  // A release on a row opens that row's target whatever selectedIndex holds.
  if (x >= 40 && x <= getWidth() - 40 && y >= 65 && y <= 85) {
  midlet.smsList.show();
  }
  if (x >= 40 && x <= getWidth() - 40 && y >= 95 && y <= 115) {
  midlet.aboutScreen.show();
  }
  if (x >= 40 && x <= getWidth() - 40 && y >= 125 && y <= 145) {
  midlet.helpScreen.show();
  }
  if (x >= 40 && x <= getWidth() - 40 && y >= 155 && y <= 175) {
  midlet.notifyDestroyed();
  }

// The "Select" hit box is 40 pixels wide, centred, and covers the bottom 34 pixels. It acts on the
// current selectedIndex.
if (x >= getWidth() / 2 - 20 && x <= getWidth() / 2 + 20 && y >= getHeight() - 34 && y <= getHeight() && selectedIndex == 0) {
  midlet.smsList.show();
  }
  else if (x >= getWidth() / 2 - 20 && x <= getWidth() / 2 + 20 && y >= getHeight() - 34 && y <= getHeight() && selectedIndex == 1) {
  midlet.aboutScreen.show();
  }
  else if (x >= getWidth() / 2 - 20 && x <= getWidth() / 2 + 20 && y >= getHeight() - 34 && y <= getHeight() && selectedIndex == 2) {
  midlet.helpScreen.show();
  }
  else if (x >= getWidth() / 2 - 20 && x <= getWidth() / 2 + 20 && y >= getHeight() - 34 && y <= getHeight() && selectedIndex == 3) {
  midlet.notifyDestroyed();
}
}

// pointer pressed
protected void pointerPressed(int x, int y) {
    pointerX = x;
    pointerY = y;
  if (x >= 40 && x <= getWidth() - 40 && y >= 65 && y <= 85) {
  selectedIndex = 0;
  }
  if (x >= 40 && x <= getWidth() - 40 && y >= 95 && y <= 115) {
  selectedIndex = 1;
  }
  if (x >= 40 && x <= getWidth() - 40 && y >= 125 && y <= 145) {
  selectedIndex = 2;
  }
  if (x >= 40 && x <= getWidth() - 40 && y >= 155 && y <= 175) {
  selectedIndex = 3;
  }
repaint();
}



// key handling
public void keyPressed(int keyCode) {
// Device keys are mapped to game actions. Any other action only repaints.
int action = getGameAction(keyCode);

switch (action) {
case Canvas.UP:
if (selectedIndex > 0) selectedIndex--;
break;

case Canvas.LEFT:
case Canvas.FIRE:
activateSelected();
break;

case Canvas.RIGHT:
// Right jumps back to the first item without opening it.
selectedIndex = 0;
break;

case Canvas.DOWN:
// The bound 3 is the last index of menuItems.
if (selectedIndex < 3) selectedIndex++;
break;
}

repaint();
}



// activate based on selection
private void activateSelected() {
// The cases follow the order of menuItems. Any other index does nothing.
switch (selectedIndex) {
case 0:
midlet.smsList.show();
break;

case 1:
midlet.aboutScreen.show();
break;

case 2:
midlet.helpScreen.show();
break;

case 3:
midlet.notifyDestroyed();
break;
}
}



// paint
public void paint(Graphics g) {
drawMenu(g);
}

public void show(){
    midlet.display.setCurrent(this);
  }
}
