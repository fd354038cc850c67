package app.ui;

/**
 * What BackgroundTask2.start2 runs on its own thread: the owner's work for the task's time
 * stamp, unless the task was cancelled meanwhile; the task is finished afterwards either way.
 */
class BackgroundTaskRunner implements Runnable {

    private final BackgroundTask2 task;

    BackgroundTaskRunner(BackgroundTask2 task) {
        this.task = task;
    }

    public void run() {
        try {
            // Checked once before the work starts; a cancel after this point does not stop
            // runTask.
            if (!task.cancelled) {
                task.owner.runTask(task.timestamp);
            }
        } finally {
            // In finally, so the task counts as finished even where runTask throws or it was
            // cancelled.
            task.finished = true;
        }
    }
}
