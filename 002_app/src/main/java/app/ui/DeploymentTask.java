package app.ui;

/**
 * A task of a deployment, known by its name: it reads and writes its name on a task channel and
 * passes its properties to the deployment's publisher (InitModelTask).
 */
public interface DeploymentTask {

    String getName();

    /**
     * Reads the task's name from the channel; writeName puts a name there.
     */
    String readName(TaskChannel channel);

    void writeName(TaskChannel channel, String name);

    void setProperty(DeploymentPublisher publisher, String name, String value);
}
