package app.launcher;

/**
 * Per-task callback, kept by Task.setListener and returned by Task.getListener. No caller invokes
 * a method on it, so it declares none.
 */
public interface TaskCallback {
}
