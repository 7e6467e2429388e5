/**
 * The texts of the {@link Core}.
 */
public class Texts
{
  public String messagesUnit()
  {
    return "msgs";
  }

  public String timeUnit()
  {
    return "min";
  }

  public String inactiveText()
  {
    return "No active plan. Get a TunaPay plan to send messages.";
  }

  public String sendItemLabel()
  {
    return "Send";
  }

  public String middleItemLabel()
  {
    return "Info";
  }

  public String bottomItemLabel()
  {
    return "Exit";
  }

  /**
   * Read by MiddleMenuItem.activate with contactTarget and contactText; Core.showContactInfo makes
   * this the form title, then appends the target and the text below it.
   */
  public String contactTitle()
  {
    return "Info";
  }

  public String contactTarget()
  {
    return "TunaPay customer service";
  }

  public String contactText()
  {
    return "Plans are sold by TunaPay. Ask TunaPay's customer service for a plan to send messages.";
  }

  /**
   * Core.showPreview uses this as the title of the form that shows the previewed text.
   */
  public String previewTitle()
  {
    return "Preview";
  }

  /**
   * Core.handleError shows this in an error alert that closes after two seconds and returns to the
   * canvas.
   */
  public String errorText()
  {
    return "The request could not be carried out. Please try again later.";
  }
}
