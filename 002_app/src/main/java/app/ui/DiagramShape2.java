package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A diagram as the diagram menus see it (TwoMenuItemProvider, ThreeMenuItemProvider): its selected
 * shapes and the model it shows, which may be locked.
 */
class DiagramShape2 {

    /**
     * The selection is made with the shape and never replaced, so holders of it keep seeing the
     * current selection.
     */
    private final SelectionModel selection = new SelectionModel();
    private final DiagramShapeModel model;

    DiagramShape2(DiagramShapeModel model) {
        this.model = model;
    }

    /** The selected shapes, in the order they were selected. */
    SelectionModel getSelection() {
        return selection;
    }

    DiagramShapeModel getModel() {
        return model;
    }

    private ShapeData data = new ShapeData();

    private DiagramContext context;

    /** What the shape holds (its bounds). */
    public ShapeData getData() {
        return data;
    }

    public void setBounds(Bounds bounds) {
        data.setBounds(bounds);
    }

    public void setContext(DiagramContext context) {
        this.context = context;
    }

    public DiagramContext getContext() {
        return context;
    }

    /** Takes a copy of the other shape's data. */
    public void copyFrom(DiagramShape2 other) {
        data = other.getData().copy();
        // The undo manager was made over the replaced data, so it is dropped and the next
        // getUndoManager makes one over the copy.
        undoManager = null;
    }

    /** What the shape holds, as getData gives it. */
    public ShapeData getShapeData() {
        return getData();
    }

    private UndoBatch undoManager;

    /** The undo manager of the shape's data. */
    public Object getUndoManager() {
        // Made on first use, over the data the shape holds at that moment.
        if (undoManager == null) {
            undoManager = new UndoBatch(data);
        }
        return undoManager;
    }

    private final java.beans.PropertyChangeSupport changes = new java.beans.PropertyChangeSupport(this);

    /** Told "layout" when the shape is to be laid out again and "repaint" when it is to be painted. */
    public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }

    public void refreshLayout() {
        // The old and new values always differ, so PropertyChangeSupport notifies listeners on
        // every call.
        changes.firePropertyChange("layout", false, true);
    }

    public void repaint() {
        changes.firePropertyChange("repaint", false, true);
    }
}
