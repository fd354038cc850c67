package app.ui;

/** A refactoring's model step: records the master view id of each of its model elements (masterState). */
public class RefactorModelUpdater {

    private final AbstractRefactoring tool;

    RefactorModelUpdater(AbstractRefactoring tool) {
        this.tool = tool;
    }

    /** 0 when done. */
    public byte updateModels() {
        RefactorItem[] items = tool.getRefactorItems();
        for (int i = 0; i < items.length; i++) {
            ModelElement2 element = items[i].getElement();
            // Only elements that have a master view id are recorded.
            if (element != null && element.getMasterModelViewId() != null) {
                // Keyed by element id, so a later item for the same element replaces the entry.
                tool.masterState().put(element.getId(), element.getMasterModelViewId());
            }
        }
        // Always returns 0.
        return 0;
    }
}
