package app.ui;

/**
 * Publishes the values a deployment's tasks give it.
 */
public interface DeploymentPublisher {

    void publish(String name, Object value);

    /** Refreshes a view by publishing its id with its new state (null: nothing new to show). */
    default void refreshView(String viewId, Object state) {
        publish(viewId, state);
    }
}
