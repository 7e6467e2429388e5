import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The full-screen canvas that shows the current {@link BaseScreen} and hands it the keys and pointer presses.<br>
 * <b>Extends: </b>{@link Canvas}
 */
public class Controller extends Canvas
{
  private final Core core;

  /** The screen that is shown. */
  private BaseScreen screen;

  /**
   * Creates the canvas in full-screen mode and takes its size as the screen size.
   * @param core The {@link Core}.
   */
  public Controller(Core core)
  {
    this.core = core;
    setFullScreenMode(true);
    Core.screenWidth = getWidth();
    Core.screenHeight = getHeight();
  }

  /**
   * @param screen The screen that will be shown.
   */
  public void setScreen(BaseScreen screen)
  {
    this.screen = screen;
    repaint();
  }

  protected void paint(Graphics g)
  {
    if (screen != null) g.drawImage(screen.render(), 0, 0, Graphics.TOP | Graphics.LEFT);
  }

  /**
   * Up and Down move the selection, Fire activates the selected item.
   */
  protected void keyPressed(int keyCode)
  {
    if (screen == null) return;
    switch (getGameAction(keyCode))
    {
      case UP:
        screen.moveSelection(true);
        break;
      case DOWN:
        screen.moveSelection(false);
        break;
      case FIRE:
        screen.activateSelected();
        break;
      default:
        return;
    }
    repaint();
  }

  protected void pointerPressed(int x, int y)
  {
    if (screen == null) return;
    screen.handlePointer(x, y, core);
    repaint();
  }

  protected void sizeChanged(int w, int h)
  {
    Core.screenWidth = w;
    Core.screenHeight = h;
    if (screen != null) update(true);
  }

  /**
   * Repaints the screen.
   * @param relayout If true, the screen is laid out again first.
   */
  public void update(boolean relayout)
  {
    if (relayout) screen.relayout();
    repaint();
  }
}
