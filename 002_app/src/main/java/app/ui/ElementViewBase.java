package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * A view of one model element in its model context (DiagramOverviewView). Its owner is the frame
 * it shows in, whose viewer shows an element again; reset and restore are the view's own.
 */
public abstract class ElementViewBase extends JPanel {

    private final ModelElement2 element;
    private final ModelContext context;

    protected ElementViewBase(ModelElement2 element, ModelContext context) {
        // BorderLayout, so subclasses place their content by region.
        super(new BorderLayout());
        this.element = element;
        this.context = context;
    }

    /** Puts the view back to its start. */
    protected abstract void reset();

    /** Shows the view's element again. */
    protected abstract void restore();

    /** Drops what the view shows: its components are removed. */
    protected void cleanup() {
        removeAll();
        // After removeAll, revalidate and repaint make the emptied panel lay out and redraw right
        // away.
        revalidate();
        repaint();
    }

    /** The element the view shows. */
    protected Object getElement() {
        return element;
    }

    protected ModelContext getContext() {
        return context;
    }

    /** The frame the view shows in: the window holding it, else the program's main frame. */
    protected ProjectFrame getOwner() {
        java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(this);
        // Falls back to the main frame while the view has no ProjectFrame ancestor, for example
        // before it is added to one.
        return window instanceof ProjectFrame ? (ProjectFrame) window : ProjectFrame.getInstance();
    }
}
