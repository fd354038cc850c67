package app.ui;

/**
 * The hierarchy tree's selection listener of the multi-root navigator: the diagram selected shows
 * in the preview, as in the single-root one.
 */
class HierarchyTreeSelectionListener extends HierarchyTreeSelectionHandler {

    HierarchyTreeSelectionListener(AbstractDiagramNavigator owner) {
        // Adds nothing; the behaviour is the base handler's.
        super(owner);
    }
}
