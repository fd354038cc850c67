/*
 * Adapts a Task to Runnable, so run calls the task's execute directly on the calling thread.
 */
package app.ui;

class DelegatingRunnable implements Runnable {

    private final Task runnable;
    private final TaskRunner owner;

    DelegatingRunnable(TaskRunner owner, Task runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    public void run() {
        runnable.execute();
    }
}
