package app.ui;

/**
 * A link from a requirement to an element linked to it, kept in the requirement's LinkContainer;
 * it names its requirement back in its "requirement" property.
 */
public class RequirementLink extends GenericModelElement {

    public static final String TYPE = "RequirementLink";

    public static final String REQUIREMENT_KEY = "requirement";

    public RequirementLink(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getRequirement() {
        return getModelPropertyAsMetaModelElement(REQUIREMENT_KEY);
    }

    /**
     * Stored as a model element reference in the "requirement" property, the link's back-reference
     * to its requirement.
     */
    public void setRequirement(ModelElement2 requirement) {
        setModelPropertyAsMetaModelElement(REQUIREMENT_KEY, requirement);
    }
}
