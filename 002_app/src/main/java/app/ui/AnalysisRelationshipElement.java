package app.ui;

/**
 * An element whose "relations" list names analysis relationships by address.
 */
public class AnalysisRelationshipElement extends GenericModelElement {

    public AnalysisRelationshipElement(ElementType2 elementType) {
        super(elementType);
    }

    /** The items of the "relations" list. */
    public ItemList getRelations() {
        // Fetched on each call; this object keeps no list of its own.
        return ElementItemList.of(this, "relations");
    }
}
