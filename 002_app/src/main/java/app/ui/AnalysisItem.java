package app.ui;

/**
 * An item of an element's analysis or participants list: the id or address of what it names
 * ("targetId"), or the element itself ("targetElement").
 */
public class AnalysisItem extends GenericModelElement implements ListItem {

    public AnalysisItem(ElementType2 elementType) {
        super(elementType);
    }

    public String getTargetId() {
        // The target as text: an id or an address, depending on whose list holds the item.
        return getModelPropertyAsString("targetId");
    }

    public ModelElement2 getTargetElement() {
        return getModelPropertyAsMetaModelElement("targetElement");
    }
}
