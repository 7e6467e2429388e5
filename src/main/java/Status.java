/**
 * What is left of the user's plan, as TunaPay reports it.
 */
public class Status
{
  /**
   * @return True while the plan has messages and time left.
   */
  public boolean isActive()
  {
    return TunaPay.isActive();
  }

  /**
   * @return The number of messages of the plan, 0 for no limit.
   */
  public int getMessageLimit()
  {
    return TunaPay.getMessageLimit();
  }

  public int getMessagesUsed()
  {
    return TunaPay.getMessagesUsed();
  }

  /**
   * @return The time of the plan in seconds, 0 for no limit.
   */
  public int getTimeLimit()
  {
    return TunaPay.getTimeLimit();
  }

  /**
   * @return The seconds used of the plan.
   */
  public int getTimeUsed()
  {
    return TunaPay.getTimeUsed();
  }
}
