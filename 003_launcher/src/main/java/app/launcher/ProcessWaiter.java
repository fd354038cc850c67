/*
 * Waits for a task's process to exit, then calls the task's notifyFinished, even when the wait
 * failed.
 */
package app.launcher;

public class ProcessWaiter extends Thread {

    private Task task;

    public ProcessWaiter(Task task) {
        this.task = task;
    }

    public void run() {
        Process process = task.getProcess();
        try {
            process.waitFor();
        } catch (Exception x) {
            Log.debugException(x);
        }
        task.notifyFinished();
    }
}
