/**
 * The settings of the {@link Core}.
 */
public class Config
{
  /**
   * @return True if TunaPay says the application is paid for.
   */
  public boolean isFullAccess()
  {
    return TunaPay.isPaid();
  }

  /**
   * @return True: the menu shows the busy indicator while a request runs.
   */
  public boolean showsBusyIndicator()
  {
    return true;
  }
}
