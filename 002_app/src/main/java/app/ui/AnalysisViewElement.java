package app.ui;

/**
 * An element whose "analysis" list names analysis views by id.
 */
public class AnalysisViewElement extends GenericModelElement {

    public AnalysisViewElement(ElementType2 elementType) {
        super(elementType);
    }

    /** The items of the "analysis" list. */
    public ItemList getAnalysis() {
        // Uses the same list name, "analysis", as AnalysisElement; here its items name views.
        return ElementItemList.of(this, "analysis");
    }
}
