/**
 * The last MenuItem of the {@link MainMenu}: ends the application.<br>
 * <b>Extends: </b>{@link MenuItem}
 */
class BottomMenuItem extends MenuItem
{
  /** The parent MainMenu. */
  private final MainMenu owner;

  /**
   * Creates a BottomMenuItem with the specified text and origin.
   * @param owner The "parent" MainMenu.
   * @param text The text that will be displayed on the MenuItem.
   * @param y The origin of the MenuItem.
   */
  BottomMenuItem(MainMenu owner, String text, int y)
  {
    super(text, y);
    this.owner = owner;
  }

  /**
   * Ends the MIDlet.<br>
   * Ignored while the owner is busy.
   */
  public void activate()
  {
    if (!MainMenu.isBusy(owner))
    {
      owner.core.notifyDestroyed();
    }
  }
}
