package app.ui;

/** What takes a selection of diagrams and gives the callback of an export of them. */
public interface DiagramSelectionTarget {

    /**
     * Replaces the selection with the given diagrams.
     */
    void setSelection(Diagram2[] newSelection);

    ExportCallback getDiagramModel();
}
