package app.ui;

/**
 * Mirrors a diagram's selection into the ignored elements panel while it is linked with the diagram.
 */
class DiagramChangeHandler implements DiagramChangeListener {

    private final IgnoredElementsPanel panel;

    DiagramChangeHandler(IgnoredElementsPanel panel) {
        this.panel = panel;
    }

    public void diagramChanged(Diagram2 diagram) {
        // The diagram passed in is not used; the panel finds the selection itself.
        IgnoredElementsPanel.selectDiagramElementOf(panel);
    }
}
