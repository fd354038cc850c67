package app.ui;

/**
 * Where the controls of a row sit in a flow-of-events editor: the pane, the parent row and the row
 * before them there (null where they come first).
 */
public class ControlPlacement {

    final InlineEditorControls controls;
    final DataNode parent;
    final DataNode previous;
    final DescriptionPane pane;

    /**
     * Every argument is stored as given. previous is null where the controls come first under
     * parent.
     */
    public ControlPlacement(InlineEditorControls controls, DataNode parent, DataNode previous, DescriptionPane pane) {
        this.controls = controls;
        this.parent = parent;
        this.previous = previous;
        this.pane = pane;
    }
}
