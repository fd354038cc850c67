package app.ui;

/**
 * Performs (and undoes) the action on a code parameter where it applies, and makes the action
 * object of a parameter.
 */
public interface ParameterActionFactory {

    void performAction(CodeParameter wrapper, CodeContext context);

    /**
     * Reverses performAction for the same wrapper and context.
     */
    void undoAction(CodeParameter wrapper, CodeContext context);

    CodeAction createParameterAction(CodeParameter parameter);

    boolean isApplicable(CodeParameter wrapper);
}
