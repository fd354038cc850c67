package app.ui;

import java.awt.Image;

import javax.swing.JComponent;

import org.openide.windows.TopComponent;

/**
 * Puts the program's panes into the windows of the IDE that hosts it (DockingSupport, for
 * NetBeans's window system): a pane into a window of a position, an editor into the editor area.
 */
public abstract class AbstractDockingSupport {

    public abstract void showComponent(TopComponent topComponent);

    /**
     * Returns the window that holds the docked component, the kind of window showComponent takes.
     */
    public abstract TopComponent dockComponent(JComponent component, String componentName, Image icon, String position,
            DockingContext context);

    public abstract void dockToEditor(JComponent component, String title, String iconPath, Image icon,
            DockingContext context, DockCallback callback);
}
