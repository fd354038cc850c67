package app;

import org.eclipse.jface.action.IAction;

/**
 * The on/off state of an editor's format copier (the Diagram menu's Format Copier): each toggle
 * turns it over for the item clicked and tells the owner (the Runnable given).
 */
public class FormatCopier {

    private final Runnable onChange;

    /**
     * Starts off.
     */
    private boolean active;

    private IAction action;

    public FormatCopier(Runnable onChange) {
        this.onChange = onChange;
    }

    public boolean isActive() {
        return active;
    }

    /** The item that turned it over last. */
    public IAction getAction() {
        return action;
    }

    /**
     * The item is stored before onChange runs, so the owner can read getAction inside its
     * callback.
     */
    public void toggle(IAction action) {
        this.action = action;
        active = !active;
        onChange.run();
    }
}
