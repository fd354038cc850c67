package app.ui;

/**
 * The owner that a background task is run for.
 */
public interface TaskOwner {
}
