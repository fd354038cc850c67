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

    // ---- the sub-process form commands of a business process diagram (SubProcessFormController) ----

    /** True when the diagram may be switched to sub-processes formed in the same diagram. */
    static boolean canFormSame(ActionController controller) {
        // These helpers need a SubProcessFormController; any other controller throws
        // ClassCastException.
        return ((SubProcessFormController) controller).canForm(SubProcessFormController.SAME_DIAGRAM);
    }

    /** True when the diagram may be switched to sub-processes formed in a separate diagram. */
    static boolean canFormSeparate(ActionController controller) {
        return ((SubProcessFormController) controller).canForm(SubProcessFormController.SEPARATE_DIAGRAM);
    }

    /** The source the same-diagram command's undo step is named for: the menu it was chosen in. */
    static Object sameEditSource(ActionController controller) {
        // The same edit source serves both commands.
        return ((SubProcessFormController) controller).getEditSource();
    }

    /** The source the separate-diagram command's undo step is named for: the menu it was chosen in. */
    static Object separateEditSource(ActionController controller) {
        return ((SubProcessFormController) controller).getEditSource();
    }

    /** The diagram the same-diagram command records its choice on. */
    static ProcessInfo sameDiagram(ActionController controller) {
        // The same diagram serves both commands.
        return ((SubProcessFormController) controller).getDiagram();
    }

    /** The diagram the separate-diagram command records its choice on. */
    static ProcessInfo separateDiagram(ActionController controller) {
        return ((SubProcessFormController) controller).getDiagram();
    }
}
