/*
 * Runs the Core with no plan set. It checks what the start screen draws, how keys and the pointer
 * move over and activate the three items, the busy lock, and the screen each handleAction reply
 * type leads to. It also checks the Layout helpers for time, wrapping and new screen sizes, with a
 * fresh MIDlet started before every test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;

import app.messages.Phone;

/** What the Core MIDlet does with no plan, as TunaPay's stand-in answers until a test sets one. */
public class CoreTest
{
  private Core core;

  @Before
  public void startCore()
  {
    core = (Core) Phone.start("Core");
  }

  @Test
  public void startShowsTheHeaderTheInactiveStatusAndOnlyInfoAndExit() throws Throwable
  {
    assertSame(core.controller, Phone.current());
    Image screen = Phone.paint();
    // Pixel 1,1 lies in the header, which paintTop fills with 8297390.
    assertEquals(8297390, CoreScreens.pixel(screen, 1, 1));
    MenuItem[] items = CoreScreens.items(core);
    // 12770525 is the colour around a drawn bar and the menu background, so Send is not painted;
    // Info has the highlighted fill and Exit the plain one, so Info starts selected.
    assertEquals(12770525, CoreScreens.pixel(screen, items[0].getX() + 6, items[0].getY() + 6));
    assertEquals(8297390, CoreScreens.pixel(screen, items[1].getX() + 6, items[1].getY() + 6));
    assertEquals(16777215, CoreScreens.pixel(screen, items[2].getX() + 6, items[2].getY() + 6));
    CoreScreens.assertStatusReads(core, Layout.wrapText(core.getTexts().inactiveText(), Fonts.status,
        Core.screenWidth));
  }

  @Test
  public void keysWrapAroundTheMenuAndSkipSendWithoutFullAccess() throws Throwable
  {
    // From Info, Down goes to Exit and the second Down wraps past the skipped Send back to Info,
    // so Fire opens the contact form.
    Phone.key(Canvas.DOWN);
    Phone.key(Canvas.DOWN);
    Phone.key(Canvas.FIRE);
    assertEquals(core.getTexts().contactTitle(), ((Form) Phone.current()).getTitle());
    Phone.command(Phone.current(), "Back");
    // Up from Info wraps past Send to Exit, and Fire ends the MIDlet.
    Phone.key(Canvas.UP);
    Phone.key(Canvas.FIRE);
    assertFalse(Phone.running());
  }

  @Test
  public void pointerActivatesInfoAndExitButNotTheInactiveSend() throws Throwable
  {
    MenuItem[] items = CoreScreens.items(core);
    // A tap on the inactive Send keeps the canvas and starts no request, since the menu is not
    // busy afterwards.
    Phone.tap(items[0].getX() + 6, items[0].getY() + 6);
    assertSame(core.controller, Phone.current());
    assertFalse(MainMenu.isBusy(core.menu));

    Phone.tap(items[1].getX() + 6, items[1].getY() + 6);
    Form info = (Form) Phone.current();
    assertEquals(core.getTexts().contactTitle(), info.getTitle());
    // showForm appends target and then text, so they are the form's first and second items.
    assertEquals(core.getTexts().contactTarget(), ((StringItem) info.get(0)).getText());
    assertEquals(core.getTexts().contactText(), ((StringItem) info.get(1)).getText());
    Phone.command(info, "Back");
    assertSame(core.controller, Phone.current());

    Phone.tap(items[2].getX() + 6, items[2].getY() + 6);
    assertFalse(Phone.running());
  }

  @Test
  public void whileBusyKeysAndPointerAreIgnored() throws Throwable
  {
    // With the busy flag set, Fire and a tap on Exit both do nothing and the MIDlet keeps running.
    MainMenu.setBusy(core.menu, true);
    Phone.key(Canvas.FIRE);
    MenuItem exit = CoreScreens.items(core)[2];
    Phone.tap(exit.getX() + 6, exit.getY() + 6);
    assertSame(core.controller, Phone.current());
    assertTrue(Phone.running());
  }

  @Test
  public void sendWithoutPlanEndsInTheErrorAlert() throws Throwable
  {
    // With no plan the reply ends in the error alert, and the busy flag is cleared again.
    core.requestSend();
    Alert error = (Alert) Phone.waitFor(Alert.class);
    assertEquals(core.getTexts().errorText(), error.getString());
    assertFalse(MainMenu.isBusy(core.menu));
  }

  @Test
  public void eachReplyTypeShowsItsScreenAndBackReturnsToTheMenu() throws Throwable
  {
    core.menu.handleAction(new ActionResult(0, null, "A note", null, false));
    assertEquals("A note", ((Alert) Phone.current()).getString());
    // An empty note skips the alert and goes straight back to the canvas.
    core.menu.handleAction(new ActionResult(0, null, "", null, false));
    assertSame(core.controller, Phone.current());

    core.menu.handleAction(new ActionResult(1, null, "Previewed", null, false));
    Form preview = (Form) Phone.current();
    assertEquals("Previewed", ((StringItem) preview.get(0)).getText());
    Phone.command(preview, "Back");
    assertSame(core.controller, Phone.current());

    core.menu.handleAction(new ActionResult(2, "Title", "Target", "Text", false));
    Form contact = (Form) Phone.current();
    assertEquals("Title", contact.getTitle());
    assertEquals("Target", ((StringItem) contact.get(0)).getText());
    assertEquals("Text", ((StringItem) contact.get(1)).getText());
    Phone.command(contact, "Back");
    assertSame(core.controller, Phone.current());
  }

  @Test
  public void statusTimeReadsMinutesAndTwoDigitSecondsAndTextWrapsWithinTheWidth()
  {
    // 65 splits into 1 and 5, and since 5 is under 10 the separator is :0, giving 1:05; 600 splits
    // into 10 and 0, giving 10:00.
    assertEquals("1:05", Layout.formatTime(65, 60));
    assertEquals("10:00", Layout.formatTime(600, 60));
    String text = core.getTexts().inactiveText();
    String[] lines = Layout.wrapText(text, Fonts.status, 100);
    StringBuffer joined = new StringBuffer(lines[0]);
    for (int i = 1; i < lines.length; i++)
    {
      assertTrue(lines[i], Fonts.status.stringWidth(lines[i]) <= 100);
      joined.append(' ').append(lines[i]);
    }
    // Every line must fit 100 pixels, which holds only while no single word is wider, and
    // rejoining the lines with single spaces must give the text back.
    assertTrue(Fonts.status.stringWidth(lines[0]) <= 100);
    assertEquals(text, joined.toString());
  }

  @Test
  public void aNewScreenSizeLaysTheMenuOutInsideTheScreen() throws Throwable
  {
    // By getMode and isCompact, 128 by 128 is a small screen, 240 by 320 a large portrait one and
    // 320 by 240 a large landscape one.
    int[][] sizes = {{128, 128}, {240, 320}, {320, 240}};
    for (int i = 0; i < sizes.length; i++)
    {
      int w = sizes[i][0];
      int h = sizes[i][1];
      core.controller.sizeChanged(w, h);
      assertEquals(w, core.menu.render().getWidth());
      MenuItem[] items = CoreScreens.items(core);
      for (int j = 0; j < items.length; j++)
      {
        Image item = items[j].getImage(false);
        // MenuItem.resize caps a bar's width at the screen width and centres it, so each bar must
        // stay within both edges.
        assertTrue(w + "x" + h + " item " + j, items[j].getX() >= 0 && items[j].getX() + item.getWidth() <= w);
        assertTrue(w + "x" + h + " item " + j, items[j].getY() >= 0 && items[j].getY() + item.getHeight() <= h);
      }
    }
  }
}
