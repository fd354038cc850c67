package app.ui;

/**
 * A shape as the holder of the label that shows its model element's name; its editor
 * (LabelEditor) changes that name.
 */
public class LabelHolder {

    final DiagramElement shape;

    public LabelHolder(DiagramElement shape) {
        this.shape = shape;
    }

    public Object getEditor() {
        // A new editor on each call, bound to the shape's model element of that moment. With none,
        // its setText does nothing.
        return new LabelEditor(shape.getModelElement());
    }
}
