package app.ui;

/**
 * A refactoring's link step: an element whose master view id names no view any more (its view
 * was not found in the tool's projects) has the id cleared.
 */
public class RefactorLinkUpdater {

    private final AbstractRefactoring tool;

    RefactorLinkUpdater(AbstractRefactoring tool) {
        this.tool = tool;
    }

    /** 0 when done. */
    public byte apply() {
        RefactorItem[] items = tool.getRefactorItems();
        for (int i = 0; i < items.length; i++) {
            // Items without a model element are skipped.
            ModelElement2 element = items[i].getElement();
            // Only an element whose master view id the rules can no longer find loses the id; an
            // element without an id is left alone.
            if (element != null && element.getMasterModelViewId() != null
                    && tool.rules().findMasterView(element.getMasterModelViewId()) == null) {
                element.setMasterModelViewIdWithoutCheck(null);
            }
        }
        // Always returns 0.
        return 0;
    }
}
