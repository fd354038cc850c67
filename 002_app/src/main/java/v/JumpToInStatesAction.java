package v;

import app.ui.ModelElement2;

/**
 * The owner of the Show InStates command (ShowInStatesAction): it holds the model element whose
 * "showInStates" option the command sets.
 */
class JumpToInStatesAction {
    private final ModelElement2 target;

    JumpToInStatesAction(ModelElement2 target) {
        this.target = target;
    }

    /**
     * Static, so the command can read the target without the action giving it out otherwise.
     */
    static ModelElement2 getTarget(JumpToInStatesAction action) {
        return action.target;
    }
}
