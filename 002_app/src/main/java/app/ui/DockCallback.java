package app.ui;

import org.openide.windows.TopComponent;

/** Told the window an editor was docked into (DockingSupport.dockToEditor), once it is open. */
public interface DockCallback {

    /**
     * Called after the window is shown, by DockToEditorTask.
     */
    void docked(TopComponent window);
}
