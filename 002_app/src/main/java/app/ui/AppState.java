package app.ui;

import javax.swing.MenuSelectionManager;

/**
 * What the modeler is doing as the editors ask it: it is idle while no menu or popup menu is open
 * (a focus lost to an open menu is not a move away from the editor).
 */
public class AppState {

    private static final AppState INSTANCE = new AppState();

    public static AppState getInstance() {
        return INSTANCE;
    }

    public boolean isIdle() {
        // An empty selected path means no menu or popup menu is open, so the modeler counts as
        // idle.
        return MenuSelectionManager.defaultManager().getSelectedPath().length == 0;
    }
}
