package app.ui;

/**
 * The diagram tree's selection listener of a navigator that offers diagrams beside those given
 * (the multi-root navigator): the diagram selected shows in the preview, as in the single-root one.
 */
class DiagramTreeSelectionListener extends DiagramTreeSelectionHandler {

    /**
     * Adds nothing: the preview follows the selection as in the base handler.
     */
    DiagramTreeSelectionListener(AbstractDiagramNavigator owner) {
        super(owner);
    }
}
