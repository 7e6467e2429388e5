import javax.microedition.lcdui.Font;

/**
 * The fonts of the {@link Core}'s screens.
 */
public class Fonts
{
  /** The font of the menu items. */
  public static Font standard = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

  /** The font of the header. */
  public static Font title = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);

  /** The font of the status line. */
  public static Font status = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
}
