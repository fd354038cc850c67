package app.ui;

/**
 * Publishes the values a deployment's tasks give it.
 */
public interface DeploymentPublisher {

    void publish(String name, Object value);
}
