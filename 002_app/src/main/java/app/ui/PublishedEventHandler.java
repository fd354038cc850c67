package app.ui;

/**
 * Handles one named event of a diagram that is published (through a DeploymentPublisher): the
 * payload it takes from its target, and what the target does with a payload received. The
 * name `DiagramEventHandler` belongs to a project listener of
 * another shape.
 */
public interface PublishedEventHandler {

    String getEventName();

    /**
     * The payload is text; applyPayload takes back the same form.
     */
    String getPayload(ZoomTarget target);

    void applyPayload(ZoomTarget target, String payload);

    void publish(DeploymentPublisher publisher, String name, String payload);
}
