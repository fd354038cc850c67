package app.ui;

/**
 * The model of a project's Shape Editor (ShapeEditorContext): the names of the shapes drawn in it,
 * in the order they were added.
 */
public class ShapeEditorModel {

    private final java.util.List<String> shapeNames = new java.util.ArrayList<String>();

    public java.util.List<String> getShapeNames() {
        // The live list, not a copy: changes made to it change the model.
        return shapeNames;
    }
}
