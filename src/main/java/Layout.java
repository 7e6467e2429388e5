import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Sizes and helpers of the {@link Core}'s screens, from <code>Core.screenWidth</code> and
 * <code>Core.screenHeight</code>.
 */
public class Layout
{
  /**
   * @return 0 on a small screen (the shorter side under 176), 1 on a medium one (under 240), 2 on a large one.
   */
  public static int getMode()
  {
    int side = Math.min(Core.screenWidth, Core.screenHeight);
    if (side < 176) return 0;
    if (side < 240) return 1;
    return 2;
  }

  /**
   * @return True in landscape.
   */
  public static boolean isCompact()
  {
    return Core.screenWidth > Core.screenHeight;
  }

  public static int getHeaderHeight()
  {
    return new int[] {24, 48, 72}[getMode()];
  }

  /**
   * @return The distance from one menu item to the next.
   */
  public static int getItemSpacing()
  {
    return Fonts.standard.getHeight() + 2 * getMargin() + getGap();
  }

  public static int getGap()
  {
    return new int[] {4, 6, 8}[getMode()];
  }

  public static int getMargin()
  {
    return new int[] {2, 4, 6}[getMode()];
  }

  public static int getLineSpacing()
  {
    return new int[] {1, 2, 3}[getMode()];
  }

  public static int getBottomMargin()
  {
    return new int[] {2, 4, 8}[getMode()];
  }

  /**
   * @return A line as wide as the screen.
   */
  public static Image getDivider()
  {
    Image divider = Image.createImage(Core.screenWidth, 2);
    Graphics g = divider.getGraphics();
    g.setColor(1644825);
    g.fillRect(0, 0, Core.screenWidth, 2);
    return divider;
  }

  /**
   * Formats a time as "m:ss".
   * @param seconds The time in seconds.
   * @param base The seconds of a minute.
   * @return The formatted time.
   */
  public static String formatTime(int seconds, int base)
  {
    int rest = seconds % base;
    return (seconds / base) + (rest < 10 ? ":0" : ":") + rest;
  }

  /**
   * Breaks a text at spaces into lines no wider than <code>width</code>; a word wider than that stands alone.
   * @param text The text.
   * @param font The font the lines are drawn with.
   * @param width The width of a line.
   * @return The lines.
   */
  public static String[] wrapText(String text, Font font, int width)
  {
    Vector lines = new Vector();
    String line = "";
    int start = 0;
    while (start < text.length())
    {
      int end = text.indexOf(' ', start);
      if (end < 0) end = text.length();
      String word = text.substring(start, end);
      if ((line.length() > 0) && (font.stringWidth(line + " " + word) > width))
      {
        lines.addElement(line);
        line = word;
      }
      else line = (line.length() > 0) ? line + " " + word : word;
      start = end + 1;
    }
    if (line.length() > 0) lines.addElement(line);
    String[] result = new String[lines.size()];
    lines.copyInto(result);
    return result;
  }
}
