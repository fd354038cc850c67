package app.ui;

/** A row of a flow-of-events pane as a deletion finds it (PaneShapes.findShape): its controls and pane. */
public class DiagramPanes {

    /**
     * Both parts are kept as given; neither is checked for null.
     */
    final InlineEditorControls controls;

    final DescriptionPane pane;

    DiagramPanes(InlineEditorControls controls, DescriptionPane pane) {
        this.controls = controls;
        this.pane = pane;
    }
}
