/**
 * The first MenuItem of the {@link MainMenu}.<br>
 * <b>Extends: </b>{@link MenuItem}
 */
class SendMenuItem extends MenuItem
{
  /** The parent MainMenu. */
  private final MainMenu owner;

  /**
   * Creates a SendMenuItem with the specified text and origin.
   * @param owner The "parent" MainMenu.
   * @param text The text that will be displayed on the MenuItem.
   * @param y The origin of the MenuItem.
   */
  SendMenuItem(MainMenu owner, String text, int y)
  {
    super(text, y);
    this.owner = owner;
  }

  /**
   * Activates the SendMenuItem.<br>
   * Ignored while the owner is busy or its status is not active.
   */
  public void activate()
  {
    if (!MainMenu.isBusy(owner))
    {
      if (owner.getStatus().isActive())
        owner.core.requestSend();
    }
  }
}
