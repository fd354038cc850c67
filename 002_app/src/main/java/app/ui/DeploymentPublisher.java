package app.ui;

/**
 * Publishes the values a deployment's tasks give it.
 */
public interface DeploymentPublisher {

    /**
     * Publishes the value under the name; deploy and refreshView both come down to this one call.
     */
    void publish(String name, Object value);

    /** Deploys to the target: publishes it with the value given (null: nothing more). */
    default void deploy(String target, Object value) {
        publish(target, value);
    }

    /** Refreshes a view by publishing its id with its new state (null: nothing new to show). */
    default void refreshView(String viewId, Object state) {
        publish(viewId, state);
    }
}
