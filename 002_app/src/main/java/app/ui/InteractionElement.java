package app.ui;

/**
 * A combined fragment of an interaction (type CombinedFragment): its interaction operands are its
 * children, and the lifelines it covers are held in its "covered" list.
 */
public class InteractionElement extends GenericModelElement {

    /** The key of the lifelines the fragment covers. */
    public static final String COVERED_KEY = "covered";

    public InteractionElement(ElementType2 elementType) {
        super(elementType);
    }

    /** The lifelines the fragment covers. */
    public ElementCollection getCoveredRef() {
        return (ElementCollection) getModelPropertyAsMetaModelElementCollection(COVERED_KEY);
    }
}
