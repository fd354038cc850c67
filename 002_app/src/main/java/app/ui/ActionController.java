package app.ui;

/**
 * Decides whether a menu command may run now and runs it: the command's action
 * (ControllerAction) and its button (TertiaryButtonListener) hand it on.
 */
public abstract class ActionController {

    /** True when the command may run now. */
    public abstract boolean canPerform();

    /** Runs the command. */
    public abstract void performAction();

    static boolean canPerform(ActionController controller) {
        return controller.canPerform();
    }

    static void perform(ActionController controller) {
        controller.performAction();
    }
}
