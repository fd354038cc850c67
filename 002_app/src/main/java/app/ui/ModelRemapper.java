package app.ui;

/**
 * Where an undo step's rows are once their pane is taken over by another (PasteUndoable.remapModels):
 * a row's controls are those of the new pane (InlineEditorRelocator); its node stays the same.
 */
final class ModelRemapper {

    private ModelRemapper() {
    }

    static InlineEditorControls remapView(DescriptionPane oldPane, DescriptionPane newPane, InlineEditorControls view) {
        // A null view, or one whose controller is not the old pane, is returned unchanged.
        if (view == null || view.controller != oldPane) {
            return view;
        }
        return InlineEditorRelocator.relocate(newPane, oldPane, view);
    }

    /** The node of a row; rows keep their nodes when they move to another pane. */
    static DataNode remapNode(DescriptionPane oldPane, DescriptionPane newPane, DataNode node) {
        // Both panes go unused; the node is returned exactly as given.
        return node;
    }
}
