package app.ui;

import java.awt.BorderLayout;
import java.awt.Image;

import javax.swing.JComponent;

import peldevel.component.EditorTopComponent;

/**
 * Makes the editor window of DockingSupport.dockToEditor on the UI dispatcher: the component in a
 * new window of the editor area, titled, with the icon, kept in the context by the icon path, then
 * shown; the callback is told the window.
 */
class DockToEditorTask implements Runnable {

    private final DockingSupport owner;
    private final String iconPath;
    private final Image icon;
    private final String title;
    private final JComponent component;
    private final DockingContext context;
    private final DockCallback callback;

    DockToEditorTask(DockingSupport owner, String iconPath, Image icon, String title, JComponent component,
            DockingContext context, DockCallback callback) {
        this.owner = owner;
        this.iconPath = iconPath;
        this.icon = icon;
        this.title = title;
        this.component = component;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The window is filled and docked before it is kept and shown; the callback comes last, so it
     * sees a shown window.
     */
    public void run() {
        EditorTopComponent window = new EditorTopComponent();
        window.setName(title);
        window.setDisplayName(title);
        window.setToolTipText(title);
        window.setIcon(icon);
        window.setLayout(new BorderLayout());
        window.add(BorderLayout.CENTER, component);
        // Placed in the "editor" mode, the editor area.
        WindowSupport.dockInto(window, "editor");
        // A window already kept under the same icon path is replaced in the map.
        context.getEditorComponents().put(iconPath, window);
        owner.showComponent(window);
        // The callback may be null.
        if (callback != null) {
            callback.docked(window);
        }
    }
}
