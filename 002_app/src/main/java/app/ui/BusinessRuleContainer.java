package app.ui;

/**
 * An element that holds business rules in its "businessRules" list.
 */
public class BusinessRuleContainer extends GenericModelElement {

    public BusinessRuleContainer(ElementType2 elementType) {
        super(elementType);
    }

    /** The elements of the "businessRules" list. */
    public ModelElementList getBusinessRules() {
        // Each call fills a new list from the "businessRules" property.
        return ElementLists.fill(new ModelElementList(), this, "businessRules");
    }
}
