package app.ui;

/**
 * An element with analysis models: the items of its "analysis" list name them by address.
 */
public class AnalysisElement2 extends GenericModelElement {

    public AnalysisElement2(ElementType2 elementType) {
        super(elementType);
    }

    /** The items of the "analysis" list. */
    public ItemList getAnalysis() {
        // The list name is the same as AnalysisElement's; only the meaning of the items differs,
        // since they hold addresses instead of ids.
        return ElementItemList.of(this, "analysis");
    }
}
