package app.ui;

/** The controls a flow-of-events pane shows (DescriptionPane.getViewManager), as an undo step puts them back or takes them out. */
class RowViewManager {

    private final DescriptionPane pane;

    RowViewManager(DescriptionPane pane) {
        this.pane = pane;
    }

    void addView(InlineEditorControls controls) {
        pane.showControls(controls);
    }

    void removeView(InlineEditorControls controls) {
        pane.dropControls(controls);
    }

    /** Shows the rows again as they stand. */
    void refresh() {
        // Called after controls are added or removed so the layout matches the rows as they now
        // stand.
        pane.refreshLayout();
    }
}
