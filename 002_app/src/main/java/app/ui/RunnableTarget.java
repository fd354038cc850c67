package app.ui;

/**
 * Something a button or menu item runs (TargetRunActionListener hands the click on).
 */
public interface RunnableTarget {

    /** Runs the target's work. */
    void runAction();
}
