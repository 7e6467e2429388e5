import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An item of the {@link MainMenu}: a labelled bar, centred on the screen.
 */
public abstract class MenuItem
{
  /** The label. */
  private final String text;

  private int x;

  private int y;

  private int width;

  private int height;

  /**
   * Creates a MenuItem with the specified text and origin.
   * @param text The text that will be displayed on the MenuItem.
   * @param y The origin of the MenuItem.
   */
  public MenuItem(String text, int y)
  {
    this.text = text;
    this.y = y;
  }

  /**
   * Sizes the item from the screen width and the standard font, and centres it.
   */
  public void resize()
  {
    width = Math.min(Core.screenWidth, Math.max(Core.screenWidth * 2 / 3,
        Fonts.standard.stringWidth(text) + 2 * Layout.getMargin()));
    height = Fonts.standard.getHeight() + 2 * Layout.getMargin();
    x = (Core.screenWidth - width) / 2;
  }

  public void setY(int y)
  {
    this.y = y;
  }

  public int getX()
  {
    return x;
  }

  public int getY()
  {
    return y;
  }

  /**
   * Draws the item.
   * @param selected If true, the item is drawn highlighted.
   * @return The image of the item.
   */
  public Image getImage(boolean selected)
  {
    Image image = Image.createImage(width, height);
    Graphics g = image.getGraphics();
    g.setColor(12770525);
    g.fillRect(0, 0, width, height);
    g.setColor(selected ? 8297390 : 16777215);
    g.fillRoundRect(0, 0, width - 1, height - 1, 8, 8);
    g.setColor(selected ? 16777215 : 1644825);
    g.setFont(Fonts.standard);
    g.drawString(text, width / 2, Layout.getMargin(), Graphics.HCENTER | Graphics.TOP);
    return image;
  }

  /**
   * @return True if the point lies on the item.
   */
  public boolean contains(int px, int py)
  {
    return (px >= x) && (px < x + width) && (py >= y) && (py < y + height);
  }

  /**
   * Carries out what the item stands for.
   */
  public abstract void activate();
}
