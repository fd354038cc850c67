package app.ui;

import javax.swing.JPanel;

/**
 * A panel that shows the model again after it changed (refresh), knowing the elements the change
 * touched (changedElements; ModelChangeObserver sets them before it asks for the refresh).
 */
public abstract class ChangeAwarePanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The elements the last change touched; null before the first. */
    BOCollection changedElements;

    /**
     * Called after changedElements is set, so it may read the elements the last change touched.
     */
    public abstract void refresh();
}
