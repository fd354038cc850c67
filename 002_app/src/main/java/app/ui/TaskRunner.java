package app.ui;

/**
 * Runs tasks for their owners; a DelegatingRunnable carries one of its tasks (a Task) to a thread.
 */
public class TaskRunner {
}
