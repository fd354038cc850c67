package app.ui;

/** A popup menu that may be locked against editing (CreateElementMenu asks it before a change). */
public interface LockableMenu {

    /**
     * False keeps CreateElementMenu from changing the model through this menu.
     */
    boolean isEditable();
}
