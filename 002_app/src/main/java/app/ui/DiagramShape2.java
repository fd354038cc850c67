package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A diagram as the diagram menus see it (TwoMenuItemProvider, ThreeMenuItemProvider): its selected
 * shapes and the model it shows, which may be locked.
 */
class DiagramShape2 {

    private final List<Object> selection = new ArrayList<Object>();
    private final DiagramShapeModel model;

    DiagramShape2(DiagramShapeModel model) {
        this.model = model;
    }

    /** The selected shapes, in the order they were selected. */
    List<Object> getSelection() {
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
    }
}
