package app.ui;

/**
 * An element with analysis diagrams: the items of its "analysis" list name them by id.
 */
public class AnalysisElement extends GenericModelElement {

    public AnalysisElement(ElementType2 elementType) {
        super(elementType);
    }

    /** The items of the "analysis" list. */
    public ItemList getAnalysis() {
        // Fetched on each call; this object keeps no list of its own.
        return ElementItemList.of(this, "analysis");
    }
}
