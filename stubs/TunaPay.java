/*
 * Stand-in for TunaPay's billing service, which cannot be reached from here and is not rebuilt.
 * It answers unpaid: there is no plan until a test's own call to setPlan sets one; no start, setting or
 * property does. With a plan it reports the plan's limits, counts the seconds since the plan was set
 * and one message for each send.
 */
public class TunaPay
{
  private static boolean paid;

  private static int messageLimit;

  private static int messagesUsed;

  private static int timeLimit;

  private static long planStart;

  /**
   * Sets a new plan. Only tests call this.
   * @param newMessageLimit The number of messages of the plan, 0 for no limit.
   * @param timeLimitSeconds The time of the plan in seconds, 0 for no limit.
   */
  public static synchronized void setPlan(int newMessageLimit, int timeLimitSeconds)
  {
    paid = true;
    messageLimit = newMessageLimit;
    messagesUsed = 0;
    timeLimit = timeLimitSeconds;
    planStart = System.currentTimeMillis();
  }

  /**
   * @return True once a plan has been bought.
   */
  public static synchronized boolean isPaid()
  {
    return paid;
  }

  /**
   * @return True while the plan has messages and time left.
   */
  public static synchronized boolean isActive()
  {
    return paid && ((messageLimit == 0) || (messagesUsed < messageLimit))
        && ((timeLimit == 0) || (getTimeUsed() < timeLimit));
  }

  public static synchronized int getMessageLimit()
  {
    return messageLimit;
  }

  public static synchronized int getMessagesUsed()
  {
    return messagesUsed;
  }

  public static synchronized int getTimeLimit()
  {
    return timeLimit;
  }

  /**
   * @return The seconds since the plan was set.
   */
  public static synchronized int getTimeUsed()
  {
    return paid ? (int) ((System.currentTimeMillis() - planStart) / 1000) : 0;
  }

  /**
   * Sends a message on the plan.
   * @return <code>null</code> without an active plan; the contact information for a new plan when this send used
   *         the last message; otherwise back to the menu with a note.
   */
  public static synchronized ActionResult send()
  {
    if (!isActive()) return null;
    messagesUsed++ ;
    if (!isActive())
    {
      return new ActionResult(2, "Plan used up", "TunaPay customer service",
          "Your plan has no messages left. Ask TunaPay's customer service for a new plan.", true);
    }
    return new ActionResult(0, null, "Message sent.", null, false);
  }
}
