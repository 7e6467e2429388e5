import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A screen of the {@link Core}: it renders itself to an {@link Image} that the {@link Controller} shows, and
 * takes the {@link Controller}'s key and pointer events.
 */
public abstract class BaseScreen
{
  /** The title of the screen. */
  protected String title;

  /** The {@link Core}. */
  protected Core core;

  /** The image the screen is rendered to, as big as the screen. */
  protected Image buffer;

  /** The canvas that shows the screen. */
  protected Controller controller;

  /**
   * Constructs a screen with the specified title and {@link Core}.
   * @param title The title of the screen.
   * @param core The {@link Core}.
   */
  public BaseScreen(String title, Core core)
  {
    this.title = title;
    this.core = core;
    this.controller = core.controller;
    recalculateSizes();
  }

  /**
   * Makes a new buffer for the current screen size.
   */
  public void recalculateSizes()
  {
    buffer = Image.createImage(Core.screenWidth, Core.screenHeight);
  }

  public Status getStatus()
  {
    return core.getStatus();
  }

  public Texts getTexts()
  {
    return core.getTexts();
  }

  /**
   * Paints the default header: the title on the header colour with the divider under it, then the extras.
   * @param g {@link Graphics}-object to draw with.
   */
  protected void paintTop(Graphics g)
  {
    g.setColor(8297390);
    g.fillRect(0, 0, Core.screenWidth, Layout.getHeaderHeight());
    g.setColor(16777215);
    g.setFont(Fonts.title);
    g.drawString(title, Core.screenWidth / 2, (Layout.getHeaderHeight() - Fonts.title.getHeight()) / 2,
        Graphics.HCENTER | Graphics.TOP);
    g.drawImage(Layout.getDivider(), 0, Layout.getHeaderHeight(), Graphics.TOP | Graphics.LEFT);
    paintExtra(g);
  }

  /**
   * Renders the screen to <code>buffer</code>.
   * @return The rendered image.
   */
  public abstract Image render();

  /**
   * Paints what the screen adds to the header.
   * @param g {@link Graphics}-object to draw with.
   */
  protected abstract void paintExtra(Graphics g);

  /**
   * Moves the selection one step.
   * @param up If true, up; otherwise down.
   */
  public abstract void moveSelection(boolean up);

  /**
   * Handles a pointer press.
   * @param x The x-value of the pointer.
   * @param y The y-value of the pointer.
   * @param midlet The {@link Core}.
   */
  public abstract void handlePointer(int x, int y, Core midlet);

  /**
   * Activates the selected element.
   */
  public abstract void activateSelected();

  /**
   * Lays the screen out again for the current screen size.
   */
  public abstract void relayout();

  /**
   * Refreshes the screen.
   */
  public abstract void refresh();
}
