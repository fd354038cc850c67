package app.ui;

import javax.swing.AbstractAction;

/** A menu command that may be hidden from its menu as well as disabled (MenuActions). */
abstract class VisibleAction extends AbstractAction {

    /**
     * Fixed at construction; hiding is separate from the action's enabled state.
     */
    private final boolean visible;

    VisibleAction(String name, boolean visible) {
        super(name);
        this.visible = visible;
    }

    boolean isVisible() {
        return visible;
    }
}
