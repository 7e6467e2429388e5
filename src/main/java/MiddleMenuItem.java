/**
 * The second MenuItem of the {@link MainMenu}: shows how to reach the TunaPay service.<br>
 * <b>Extends: </b>{@link MenuItem}
 */
class MiddleMenuItem extends MenuItem
{
  /** The parent MainMenu. */
  private final MainMenu owner;

  /**
   * Creates a MiddleMenuItem with the specified text and origin.
   * @param owner The "parent" MainMenu.
   * @param text The text that will be displayed on the MenuItem.
   * @param y The origin of the MenuItem.
   */
  MiddleMenuItem(MainMenu owner, String text, int y)
  {
    super(text, y);
    this.owner = owner;
  }

  /**
   * Shows the contact information of the service.<br>
   * Ignored while the owner is busy.
   */
  public void activate()
  {
    if (!MainMenu.isBusy(owner))
    {
      Texts texts = owner.getTexts();
      owner.core.showContactInfo(texts.contactTitle(), texts.contactTarget(), texts.contactText(), false);
    }
  }
}
