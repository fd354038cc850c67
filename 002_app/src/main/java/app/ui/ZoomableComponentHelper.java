package app.ui;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * Keeps a component's painted text current in a zoomed diagram: marked dirty when the text
 * changes, it repaints its target component (which subclasses pick) and is clean again after the
 * next paint. Subclasses give the model and the zoom.
 */
public abstract class ZoomableComponentHelper extends LabelEditor {

    private final JComponent component;

    private boolean dirty;

    private boolean painting;

    protected ZoomableComponentHelper(JComponent component) {
        this.component = component;
    }

    protected abstract ModelRepository2 getModel();

    protected abstract double getZoom();

    protected abstract Component getTargetComponent(Component component);

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
        // No repaint is requested while painting is under way; endPaint clears the flag
        // afterwards.
        if (dirty && !painting) {
            Component target = getTargetComponent(component);
            // A subclass may give no target; then nothing is repainted.
            if (target != null) {
                target.repaint();
            }
        }
    }

    public boolean isDirty() {
        return dirty;
    }

    public void beginPaint() {
        painting = true;
    }

    public void endPaint() {
        // Cleared after every paint, so a change marked during the paint is cleared as well.
        painting = false;
        dirty = false;
    }
}
