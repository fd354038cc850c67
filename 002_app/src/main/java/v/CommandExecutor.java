package v;

import app.ui.MenuItemDescriptor;
import app.ui.ModelElement2;
import app.ui.PropertyChange;

/**
 * Runs a Show InStates choice (ShowInStatesAction) on its target element as one undo step named
 * by the descriptor.
 */
class CommandExecutor {

    /**
     * Only static helpers; no instance is ever made.
     */
    private CommandExecutor() {
    }

    /** The element the undo step is named for: the target itself. */
    static ModelElement2 getContext(ModelElement2 target) {
        return target;
    }

    /**
     * Gives the target's property of the key the handler's value; the old value is recorded first
     * so that undo puts it back. An unchanged value records nothing.
     */
    static void execute(ModelElement2 target, MenuItemDescriptor descriptor, ShowInStatesHandler handler, String key,
            Class type) {
        // The handler's value is read when the command runs, not when the menu was built.
        PropertyChange.setInt(target, descriptor, key, type, handler.getValue());
    }
}
