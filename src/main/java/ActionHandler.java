/**
 * Takes the replies of the TunaPay service.
 */
public interface ActionHandler
{
  /**
   * Handles a reply.
   * @param result The reply, or <code>null</code> on error.
   */
  void handleAction(ActionResult result);
}
