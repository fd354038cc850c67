package app.ui;

/**
 * Zoom changed event handler.
 *
 */
public class ZoomChangedEventHandler
  implements PublishedEventHandler {
  public final static String zoomChangedEventName = "ZOOM_CHANGED";

  /**
   * Returns the name of the event handled.
   * 
   * @return               The name of the event handled.
   */
  public String getEventName() {
    return zoomChangedEventName;
  }

  /**
   * Returns the payload of the specified target and clears its change state.
   * 
   * @param target         The target.
   * @return               The payload.
   */
  public String getPayload(ZoomTarget target) {
    // This cast assumes every zoom target handled here is a ZoomableDiagram. Any other target
    // throws ClassCastException.
    ZoomableDiagram targetView = (ZoomableDiagram) target;
    // The payload is the diagram id, a semicolon, and the zoom as a whole percentage, truncated
    // rather than rounded. For example, id 7 at zoom 1.256 gives "7;125".
    String payload =
      String.valueOf(targetView.getId()) + ";" +
              String.valueOf((int) (targetView.getZoom() * 100.0));
    // The change flag is cleared as the payload is taken, so the same change is not reported
    // twice.
    target.clearChange();

    return payload;
  }

  /**
   * Refreshes the specified target; the payload is not used.
   * 
   * @param target         The target.
   * @param payload        The payload.
   */
  public void applyPayload(
    ZoomTarget target,
    String payload) {
    target.refresh();
  }

  /**
   * Publishes the specified payload to the specified publisher.
   * 
   * @param publisher      The publisher.
   * @param name           The name.
   * @param payload        The payload.
   */
  public void publish(
    DeploymentPublisher publisher,
    String name,
    String payload) {
    // The name is not passed on; only the payload is published.
    publisher.publish(payload, null);
  }
}
