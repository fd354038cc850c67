package app.ui;

/**
 * Whether an element of a project is numbered as a requirement: the elements of the "Requirement"
 * type are, under the rule of their type; other elements match no rule.
 */
public class RequirementStatus {

    private final Project2 project;
    private final RuleMatch match;

    public RequirementStatus(Project2 project, Element element) {
        this.project = project;
        // An element that is not a ModelElement2 has no type and matches no rule.
        String type = element instanceof ModelElement2 ? ((ModelElement2) element).getModelType() : null;
        // The rule is fixed when the status is made; a later change of the element's type is not
        // seen.
        match = RequirementIdManager.isRequirementType(type)
                ? new RuleMatch(SchemaRegistry.getInstance().getElementType(type)) : null;
    }

    public Project2 getProject() {
        return project;
    }

    /** The rule the element is numbered under; null where it is not numbered. */
    public RuleMatch getMatch() {
        return match;
    }

    /**
     * Whether the tagged value definition applies to the element: the definitions of the
     * "requirement" stereotype (the requirement's fields) apply to a numbered requirement only;
     * any other definition applies.
     */
    public boolean isApplicable(TagDefinition definition) {
        // A null definition, or one without a stereotype, applies to every element.
        ModelElement2 stereotype = definition == null ? null : definition.getStereotype();
        // The stereotype name is compared exactly, case included.
        if (stereotype != null && "requirement".equals(stereotype.getName())) {
            return match != null;
        }
        return true;
    }
}
