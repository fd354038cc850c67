package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Records which edges of a layout shape are active, so that undo puts them back after the caller
 * has changed them (and redo puts the changed ones back).
 */
public class ShapeStateRecord extends AbstractUndoableEdit {

    private final LayoutShape shape;

    private boolean topActive;

    private boolean bottomActive;

    public ShapeStateRecord(LayoutShape shape) {
        this.shape = shape;
        this.topActive = shape.isTopActive();
        this.bottomActive = shape.isBottomActive();
    }

    public void undo() {
        // super comes first, so an edit that cannot be undone throws before the shape changes.
        super.undo();
        swap();
    }

    public void redo() {
        super.redo();
        swap();
    }

    /**
     * Each call swaps the stored flags with the shape's, so one step serves undo and redo: stored
     * true, shape false, undo sets true and stores false.
     */
    private void swap() {
        boolean top = shape.isTopActive();
        boolean bottom = shape.isBottomActive();
        shape.setTopActive(topActive);
        shape.setBottomActive(bottomActive);
        topActive = top;
        bottomActive = bottom;
    }
}
