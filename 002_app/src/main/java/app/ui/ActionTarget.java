package app.ui;

/**
 * What a command runs once it is decided on, for example after a conflict was resolved
 * (ConflictResolver) or when its button is pressed (InvokeActionListener).
 */
public interface ActionTarget {

    /** Runs the target's work. */
    void invoke();

    /** The options of the target's view (a ViewOptions where a check box item toggles them). */
    Object getOptions();

    /** Runs the target's work. */
    static void invoke(ActionTarget target) {
        // Same as target.invoke(); a null target throws NullPointerException.
        target.invoke();
    }
}
