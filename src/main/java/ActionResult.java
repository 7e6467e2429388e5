/**
 * A reply of the TunaPay service: what to show next.
 */
public class ActionResult
{
  /**
   * The constructor documents meanings for types 0, 1 and 2 only; any other int is stored
   * unchecked.
   */
  private final int type;

  private final String title;

  private final String target;

  private final String text;

  private final boolean value;

  /**
   * @param type 0 back to the menu, 1 a preview of <code>target</code>, 2 contact information.
   * @param title The title of what is shown.
   * @param target The note, the previewed text, or who to contact.
   * @param text The text of the contact information.
   * @param value True if the plan has changed.
   */
  public ActionResult(int type, String title, String target, String text, boolean value)
  {
    // No argument is checked, so null strings are kept and returned as given.
    this.type = type;
    this.title = title;
    this.target = target;
    this.text = text;
    this.value = value;
  }

  public int getType()
  {
    return type;
  }

  public String getTitle()
  {
    return title;
  }

  public String getTarget()
  {
    return target;
  }

  public String getText()
  {
    return text;
  }

  public boolean getValue()
  {
    return value;
  }
}
