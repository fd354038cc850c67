package app.ui;

/** Holds the diagram editor whose menus the item providers fill (TwoMenuItemProvider, ThreeMenuItemProvider). */
class DiagramMenuSupport {

    private final DiagramShapeEditor editor;

    DiagramMenuSupport(DiagramShapeEditor editor) {
        this.editor = editor;
    }

    static DiagramShapeEditor getEditor(DiagramMenuSupport support) {
        return support.editor;
    }
}
