import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** Test helper: reads the Core's rendered menu. */
class CoreScreens
{
  /** The menu's items, in the order of MainMenu: Send, Info, Exit. */
  static MenuItem[] items(Core core) throws Exception
  {
    // menuItems is private to MainMenu and read by reflection, so renaming it breaks these tests
    // only at run time.
    Field items = MainMenu.class.getDeclaredField("menuItems");
    items.setAccessible(true);
    return (MenuItem[]) items.get(core.menu);
  }

  /** The colour of a pixel of an image. */
  static int pixel(Image image, int x, int y)
  {
    int[] rgb = new int[1];
    image.getRGB(rgb, 0, 1, x, y, 1, 1);
    // Masks off the alpha byte so colours compare as 0xRRGGBB ints.
    return rgb[0] & 0xFFFFFF;
  }

  /** Asserts that the menu's status line reads these lines, by drawing them as MainMenu does on a medium screen. */
  static void assertStatusReads(Core core, String[] lines)
  {
    Image menu = core.menu.render();
    Image expected = Image.createImage(Core.screenWidth, Core.screenHeight);
    Graphics g = expected.getGraphics();
    int top = Layout.getHeaderHeight() + Layout.getMargin();
    int height = lines.length * (Fonts.status.getHeight() + Layout.getLineSpacing());
    // These colours must equal those MainMenu paints behind and on the status line, or every pixel
    // differs.
    g.setColor(12770525);
    g.fillRect(0, 0, Core.screenWidth, Core.screenHeight);
    g.setColor(1644825);
    g.setFont(Fonts.status);
    for (int i = 0; i < lines.length; i++)
    {
      g.drawString(lines[i], Core.screenWidth / 2, top + i * (Fonts.status.getHeight() + Layout.getLineSpacing()),
          Graphics.HCENTER | Graphics.TOP);
    }
    // Only the status rows are compared, so the header and items may differ.
    for (int y = top; y < top + height; y++)
    {
      for (int x = 0; x < Core.screenWidth; x++)
      {
        assertEquals("pixel " + x + "," + y, pixel(expected, x, y), pixel(menu, x, y));
      }
    }
  }
}
