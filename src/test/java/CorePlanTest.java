/*
 * Checks the Core when a plan is set on TunaPay first. It covers sending by keys, by requestSend
 * and by a tap, how the status line counts the plan down, and what the menu does once the plan is
 * used up.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import app.messages.Phone;

/** What the Core MIDlet does with a plan that the test sets on TunaPay's stand-in. */
public class CorePlanTest
{
  @Test
  public void withFullAccessSendIsShownAndTheKeysTakeIt() throws Throwable
  {
    TunaPay.setPlan(5, 0);
    Core core = (Core) Phone.start("Core");
    Image screen = Phone.paint();
    MenuItem send = CoreScreens.items(core)[0];
    // At offset 6,6 inside the bar the highlighted fill shows, so with full access Send is drawn
    // and starts out selected.
    assertEquals(8297390, CoreScreens.pixel(screen, send.getX() + 6, send.getY() + 6));
    // Up then Down lands back on Send, so Fire sends; the alert comes from the worker thread,
    // hence waitFor.
    Phone.key(Canvas.UP);
    Phone.key(Canvas.DOWN);
    Phone.key(Canvas.FIRE);
    assertEquals("Message sent.", ((Alert) Phone.waitFor(Alert.class)).getString());
    assertEquals(1, core.getStatus().getMessagesUsed());
  }

  @Test
  public void sendCountsDownThePlanAndItsLastMessageAsksForANewOne() throws Throwable
  {
    TunaPay.setPlan(2, 600);
    Core core = (Core) Phone.start("Core");
    core.requestSend();
    Phone.waitFor(Alert.class);
    Phone.waitFor(Canvas.class);
    assertFalse(MainMenu.isBusy(core.menu));
    try
    {
      // formatTime(599, 60) gives 9:59; the catch accepts 9:58 so that one clock second may pass
      // between the send and the render.
      CoreScreens.assertStatusReads(core, new String[] {"1 msgs / 9:59 min"});
    }
    catch (AssertionError secondPassed)
    {
      CoreScreens.assertStatusReads(core, new String[] {"1 msgs / 9:58 min"});
    }

    // The selection is still on Send, so Fire sends again and the reply is the form that asks for
    // a new plan.
    Phone.key(Canvas.FIRE);
    Form newPlan = (Form) Phone.waitFor(Form.class);
    assertEquals("Plan used up", newPlan.getTitle());
    assertFalse(core.getStatus().isActive());
    Phone.command(newPlan, "Back");
    assertSame(core.controller, Phone.current());
    CoreScreens.assertStatusReads(core, Layout.wrapText(core.getTexts().inactiveText(), Fonts.status,
        Core.screenWidth));
    MenuItem send = CoreScreens.items(core)[0];
    // Once the plan is inactive, a tap on Send neither leaves the canvas nor counts another
    // message.
    Phone.tap(send.getX() + 6, send.getY() + 6);
    assertSame(core.controller, Phone.current());
    assertEquals(2, core.getStatus().getMessagesUsed());
  }
}
