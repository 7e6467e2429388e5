import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The main (start) screen of the application.<br>
 * <b>Extends: </b>{@link BaseScreen}<br>
 * <b>Implements: </b>{@link ActionHandler}
 */
public class MainMenu extends BaseScreen implements ActionHandler
{
  /**
   * Order matters: index 0 is the item that is hidden and skipped when the user lacks full access.
   * The code assumes at least two items.
   */
  private MenuItem[] menuItems;

  /** The index in <code>menuItems</code> of the currently selected MenuItem. Used for the graphical representation. */
  private int selectedIndex = 0;

  /** <code>busy</code> determines if the application is busy. If true, selection changes and activation of menu items are ignored. */
  private boolean busy;

  /** The image that will be displayed as the "busy" indicator when <code>busy</code> is true. */
  private Image hourglassImage;

  /** The last ActionResult received from the core. */
  private ActionResult pendingAction;

  /**
   * Constructs a new MainMenu-object with the specified title and {@link Core}.<br>
   * In addition, the {@link MenuItem}-objects will be created and positioned, an attempt to load the hourglass-image will be made, and
   * the selection cursor will be moved off the first item if the user has no full access.
   * @param title The title of the application.
   * @param midlet The {@link Core}.
   */
  public MainMenu(String title, Core midlet)
  {
    super(title, midlet);
    // createItems gives each item an initial y. The loop below replaces it with the layout-based
    // position.
    menuItems = createItems();
    for(int i = 0; i < menuItems.length; i++ )
    {
      menuItems[i].resize();
      // Items start one third of the way down the area below the header, then step by the item
      // spacing. With header 40 and screen height 220: 40 + 180/3 = 100, then 100 + i * spacing.
      menuItems[i].setY(Layout.getHeaderHeight() + (Core.screenHeight - Layout.getHeaderHeight()) / 3 + i * Layout.getItemSpacing());
    }
    // Without full access, item 0 is never drawn and moveSelection never reaches it, so the cursor
    // starts on item 1.
    if (!midlet.getConfig().isFullAccess()) selectedIndex = 1;
    // The hourglass is only loaded when the config asks for a busy indicator; otherwise
    // hourglassImage stays null.
    if (midlet.getConfig().showsBusyIndicator())
    {
      try
      {
        hourglassImage = Image.createImage("/tp_hourglass.png");
      }
      catch(IOException e)
      {
        // If the image could not be loaded, try to use an empty image.
        hourglassImage = Image.createImage(50, 50);
      }
    }
    busy = false;
  }

  /**
   * Recalculates the sizes of the UI elements of the class, and makes the elements reposition themselves.
   */
  public void relayout()
  {
    // Runs before the loop, which repeats the constructor's positioning with the current Layout
    // values.
    recalculateSizes();
    for(int i = 0; i < menuItems.length; i++ )
    {
      menuItems[i].resize();
      menuItems[i].setY(Layout.getHeaderHeight() + (Core.screenHeight - Layout.getHeaderHeight()) / 3 + i * Layout.getItemSpacing());
    }

  }

  /**
   * Renders the MainMenu to the {@link Image} in <code>buffer</code>.
   * This also determines how the menu will look.
   */
  public Image render()
  {
    // Drawing order: background, items, header, then status. The status line and hourglass
    // therefore end up on top of the items.
    Graphics g = buffer.getGraphics();
    g.setColor(12770525);
    g.fillRect(0, 0, Core.screenWidth, Core.screenHeight);
    g.setColor(1644825); // Text color.
    g.setFont(Fonts.standard);

    // Paint the menuitems ->
    if (menuItems != null)
    {
      // Without full access, drawing starts at index 1, so item 0 never appears.
      if (core.getConfig().isFullAccess())
      {
        // All menu-items should be displayed for users with full access.
        for(int i = 0; i < menuItems.length; i++ )
        {
          g.drawImage(menuItems[i].getImage(i == selectedIndex), menuItems[i].getX(), menuItems[i].getY(),
              Graphics.TOP | Graphics.LEFT);
        }
      }
      else
      {
        // Otherwise the first menu-item is skipped.
        for(int i = 1; i < menuItems.length; i++ )
        {
          g.drawImage(menuItems[i].getImage(i == selectedIndex), menuItems[i].getX(), menuItems[i].getY(),
              Graphics.TOP | Graphics.LEFT);
        }
      }
    }
    // Header.
    paintTop(g);

    // Painted last so the busy indicator covers everything else.
    paintStatus(g);
    return buffer;
  }

  /**
   * Paints the header.
   * @param g {@link Graphics}-object to draw with.
   */
  protected void paintTop(Graphics g)
  {
    // The image is read from resources on every header paint; a null result selects the base
    // header.
    Image loveImage = loadLoveImage();
    int loveHeight = (loveImage == null) ? 0 : loveImage.getHeight();
    // Mode 0, or an image that failed to load, always gets the base header.
    if ((Layout.getMode() == 0) || (loveImage == null) || ("/Images/lovemsg120.png".length() <= 1)) super.paintTop(g);
    else
    {
      if (Layout.getMode() == 1)
      {
        // 48 is the y at which the divider is drawn below, so a taller image would run past the
        // header band.
        if (loveHeight > 48)
        {// Image too tall: default header.
          super.paintTop(g);
        }
        else
        {
          // Image and title side by side.
          g.setColor(8297390);
          g.fillRect(0, 0, Core.screenWidth, Layout.getHeaderHeight());
          g.setColor(16777215);
          // Vertically centred in the header. With header 48 and image 30: 24 - 15 = 9.
          g.drawImage(loveImage, 0, Layout.getHeaderHeight() / 2 - loveImage.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
          Font font = Fonts.title;
          g.setFont(font);
          // The title starts right of the image, separated by the layout gap.
          g.drawString(title, loveImage.getWidth() + Layout.getGap(), Layout.getHeaderHeight() / 2 -
              font.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
          g.drawImage(Layout.getDivider(), 0, 48, Graphics.TOP | Graphics.LEFT);
        }
      }
      if (Layout.getMode() == 2)
      {
        // Same as mode 1, but with a 72 pixel band and the divider at y = 72.
        if (loveHeight > 72)
        {
          // Image too tall: default header.
          super.paintTop(g);
        }
        else
        {
          // Image and title side by side.
          g.setColor(8297390);
          g.fillRect(0, 0, Core.screenWidth, Layout.getHeaderHeight());
          g.setColor(16777215);
          g.drawImage(loveImage,
                      0,
                      Layout.getHeaderHeight() / 2 - loveImage.getHeight() / 2,
                      Graphics.TOP | Graphics.LEFT);
          Font font = Fonts.title;
          g.setFont(font);
          g.drawString(title,
                       loveImage.getWidth() + Layout.getGap(),
                       Layout.getHeaderHeight() / 2 - font.getHeight() / 2,
                         Graphics.TOP | Graphics.LEFT);
          g.drawImage(Layout.getDivider(), 0, 72, Graphics.TOP | Graphics.LEFT);
        }
      }
    }
  }

  protected void paintExtra(Graphics g)
  {
    // No extra paint.
  }

  /**
   * Paints the status line and (if applicable) the busy indicator on top of the MainMenu.
   * @param g Graphics-object to draw with.
   */
  public void paintStatus(Graphics g)
  {
    // A limit of 0 leaves that quantity out; when both are set they are joined by " / ". Example:
    // message limit 10 with 3 used gives "7" plus the messages unit.
    StringBuffer text = new StringBuffer();
    if (getStatus().isActive())
    {
      if (getStatus().getMessageLimit() != 0)
      {
        text.append(getStatus().getMessageLimit() - getStatus().getMessagesUsed());
        text.append(" ").append(getTexts().messagesUnit());
      }
      if (getStatus().getTimeLimit() != 0)
      {
        if (getStatus().getMessageLimit() != 0) text.append(" / ");
        text.append(Layout.formatTime(getStatus().getTimeLimit() - getStatus().getTimeUsed(), 60));
        text.append(" ").append(getTexts().timeUnit());
      }
    }
    else
    {
      // Inactive text can be long, so it is wrapped to the screen width below. Active text is one
      // centred line.
      text.append(getTexts().inactiveText());
    }
    Font f;
    if (Layout.getMode() == 0) f = Fonts.standard;
    else f = Fonts.status;
    g.setFont(f);
    int lineHeight = f.getHeight();
    g.setColor(1644825);
    int margin = Layout.getMargin();
    int y;
    if (Layout.getMode() == 0) y = Layout.getHeaderHeight() + margin;
    else y = Layout.getMargin() + Layout.getHeaderHeight();
    if (getStatus().isActive()) g.drawString(text.toString(), Core.screenWidth / 2, y,
        Graphics.HCENTER | Graphics.TOP);
    else
    {
      String[] strings = Layout.wrapText(text.toString(), f, Core.screenWidth);
      for(int i = 0; i < strings.length; i++ )
      {
        // Wrapped lines step by font height plus line spacing. With height 14 and spacing 2, the
        // offsets are 0, 16, 32.
        g.drawString(strings[i], Core.screenWidth / 2, y + i * (lineHeight + Layout.getLineSpacing()), Graphics.HCENTER |
            Graphics.TOP);
      }
    }
    if (busy)
    {
      // The hourglass is centred horizontally and vertically on the screen.
      g.drawImage(hourglassImage, Core.screenWidth / 2, Core.screenHeight / 2 - hourglassImage.getHeight() / 2,
          Graphics.HCENTER | Graphics.TOP);
    }
    // The powered-by image appears in modes 1 and 2 when not compact, and in mode 2 when compact;
    // never in mode 0.
    if (((Layout.getMode() != 0) && !Layout.isCompact()) ||
        ((Layout.getMode() == 2) && Layout.isCompact()))
    {
      // Paint the "powered by" image in the middle bottom.
      Image poweredByImage = loadPoweredByImage();
      // A failed load returns null, and only the image is skipped.
      if (poweredByImage != null)
      {
        g.drawImage(poweredByImage, Core.screenWidth / 2, Core.screenHeight - Layout.getBottomMargin(),
            Graphics.HCENTER | Graphics.BOTTOM);
      }
    }
  }

  /**
   * Tries to load the header image and return it.
   * If the image path is too short, an empty image is returned; if loading fails, <code>null</code> is returned.
   * @return The loaded Image-object, an empty image, or <code>null</code>.
   */
  private Image loadLoveImage()
  {
    // Stays null when loading throws, which makes paintTop fall back to the base header.
    Image loveImage = null;

    if ("/Images/lovemsg120.png".length() > 1)
    {
      try
      {
        loveImage = Image.createImage("/Images/lovemsg120.png");
      }
      catch(IOException e)
      {
      }
    }
    else loveImage = Image.createImage(48, 48);
    return loveImage;
  }

  /**
   * Tries to load the "powered by" image and return it. If unsuccessful, <code>null</code> will be returned instead.
   * @return The loaded Image-object, or <code>null</code>.
   */
  private Image loadPoweredByImage()
  {
    Image poweredByImage = null;

    try
    {
      // Load the image file/sprite.
      poweredByImage = Image.createImage("/powered-by-tunapay.png");
    }
    catch(IOException e)
    {
      // The image could not be loaded; the drawing of the image is skipped.
    }

    return poweredByImage;

  }

  /**
   * Moves the "cursor" up or down one menu-item.
   * @param up If true, the selection will be moved up. Otherwise it will be moved down.
   */
  public void moveSelection(boolean up)
  {
    if (!busy)
    {
      if (up)
      {
        // Moving up from the first reachable item wraps to the last item. Without full access: 1
        // goes to 0, which is below 1, so it becomes length - 1.
        selectedIndex-- ;
        System.out.println("selected: " + selectedIndex);
        // Up.
        if (!core.getConfig().isFullAccess())
        {// Without full access the first item is skipped.
          if (selectedIndex < 1) selectedIndex = menuItems.length - 1;
        }
        else if (selectedIndex < 0) selectedIndex = menuItems.length - 1;
      }
      else
      {
        // Down.
        selectedIndex++ ;
        if (!core.getConfig().isFullAccess())
        {// Without full access the first item is skipped.
          // Moving down past the end wraps to the first reachable item: 1 without full access, 0
          // with it.
          if (selectedIndex >= menuItems.length) selectedIndex = 1;
        }
        else if (selectedIndex >= menuItems.length) selectedIndex = 0;
      }
    }
  }

  /**
   * Will parse the pointer event and activate the pointed-to menu item.
   * <br>
   * If the application is busy, the event will be ignored.
   * @param x The x-value of the pointer.
   * @param y The y-value of the pointer.
   * @param midlet The {@link Core}.
   */
  public void handlePointer(int x, int y, Core midlet)
  {
    if (!busy)
    {
      if (menuItems != null)
      {
        for(int i = 0; i < menuItems.length; i++ )
        {
          // Item 0 can only be activated by pointer while the status is active; the other items
          // can always be activated.
          if (menuItems[i].contains(x, y))
            if ((getStatus().isActive()) || (i != 0))
          {
            selectedIndex = i;
            activateSelected();
          }
        }
      }
    }
  }

  /**
   * Activates the currently selected MenuItem.
   */
  public void activateSelected()
  {
    // Ignored while busy. selectedIndex must already be a valid index.
    if (!busy) menuItems[selectedIndex].activate();
  }

  /**
   * Creates the menu items that are a part of the MainMenu.
   * @return The menu items (arranged in a MenuItem-array).
   */
  private MenuItem[] createItems()
  {
    // The y values passed here are overwritten by the setY loop in the constructor.
    return new MenuItem[]
        {
        new SendMenuItem(this, getTexts().sendItemLabel(), Core.screenHeight * 3 / 5 +
         Layout.getHeaderHeight()),
        new MiddleMenuItem(this, getTexts().middleItemLabel(), Core.screenHeight * 3 / 5 +
         Layout.getHeaderHeight()
         + Layout.getItemSpacing()),
        new BottomMenuItem(this, getTexts().bottomItemLabel(), Core.screenHeight * 3 / 5 +
         Layout.getHeaderHeight()
         + 2 * Layout.getItemSpacing()),};
  }

  /**
   * Does nothing for this screen.
   */
  public void refresh()
  {
    if (!busy)
    {
    }
  }

  /**
   * "Sets" the index of the selected MenuItem.
   * @param index The index that will be assigned to <code>selectedIndex</code>.
   */
  public void setSelectedIndex(int index)
  {
    // Not clamped, and not checked against full access.
    selectedIndex = index;
  }

  /**
   * Moves the selection off the first menu-item, if it is selected.
   */
  public void ensureSelection()
  {
    // Only moves the cursor when it is on item 0; any other index is left as is.
    if (selectedIndex == 0) selectedIndex = 1;
  }

  /**
   * Handles a result received from the {@link Core}.
   * @param result The ActionResult received.
   */
  public void handleAction(ActionResult result)
  {
    // Cleared before dispatch, so input is accepted again even when the result signals an error.
    busy = false;
    if (result == null)
    {// A null result signals an error.
      core.handleError();
    }
    else
    {
      // Stored for every non-null result, including types that are not dispatched.
      pendingAction = result;
      // 0 opens a menu, 1 opens a preview, 2 shows contact info; any other type is stored and
      // otherwise ignored.
      switch (result.getType())
      {
        case 0:
          controller.update(true);
          core.showMenu(result.getTarget(), result.getValue());
          break;
        case 1:
          controller.update(result.getValue());
          core.showPreview(result.getTarget(), result.getValue());
          break;
        case 2:
          core.showContactInfo(result.getTitle(), result.getTarget(), result.getText(), result.getValue());
          break;
        default:
          break;
      }
    }
  }

  static boolean isBusy(MainMenu menu)
  {
    return menu.busy;
  }

  /**
   * Returns the value it stored, so a caller can set and test in one expression.
   */
  static boolean setBusy(MainMenu menu, boolean busy)
  {
    menu.busy = busy;
    return busy;
  }
}
