package app.ui;

/**
 * A process as a Result of WorkflowClient.getProcesses holds it (ProcessArrayListener): a business
 * process (ProcessInfo) with the number it is published under.
 */
public interface ProcessItem {

    /**
     * The number the process is published under, separate from its name.
     */
    int getProcessId();

    String getName();
}
