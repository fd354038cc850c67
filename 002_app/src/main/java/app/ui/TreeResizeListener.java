/*
 * Responds to resizes of a tree view by queueing a TreeResizeTask on the Swing event thread, so
 * the work runs after the current event has been handled; the target is exposed through a
 * package-level static accessor.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.SwingUtilities;

class TreeResizeListener
extends ComponentAdapter {
    private final ResizeTarget target;
    private final DiagramView4 tree;

    TreeResizeListener(DiagramView4 diagramView4, ResizeTarget resizeTarget) {
        this.tree = diagramView4;
        this.target = resizeTarget;
    }

    public void componentResized(ComponentEvent componentEvent) {
        SwingUtilities.invokeLater(new TreeResizeTask(this));
    }

    static ResizeTarget getTarget(TreeResizeListener listener) {
        return listener.target;
    }
}
