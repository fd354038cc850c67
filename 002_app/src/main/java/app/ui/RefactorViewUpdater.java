package app.ui;

/** A refactoring's view step: registers the views of its diagrams and shapes as master views, by id. */
public class RefactorViewUpdater {

    private final AbstractRefactoring tool;

    RefactorViewUpdater(AbstractRefactoring tool) {
        this.tool = tool;
    }

    /** 0 when done. */
    public byte apply() {
        RefactorItem[] items = tool.getRefactorItems();
        for (int i = 0; i < items.length; i++) {
            // The item's container is registered as well as every view of the item's diagram.
            if (items[i].getContainer() != null) {
                register(items[i].getContainer());
            }
            if (items[i].getDiagram() != null) {
                DiagramElement[] views = items[i].getDiagram().getDiagramElements();
                for (int j = 0; j < views.length; j++) {
                    register(views[j]);
                }
            }
        }
        return 0;
    }

    private void register(DiagramElement view) {
        ModelElement2 element = view.getModelElement();
        // A view is registered only if it is its element's master view. A later view with the same
        // id replaces an earlier one.
        if (element != null && view.getId() != null && view.getId().equals(element.getMasterModelViewId())) {
            tool.masterViewRegistry().getMap().put(view.getId(), view);
        }
    }
}
