package app.ui;

import java.util.ArrayList;

/**
 * The definitions of a requirement's fields kept by the "requirement" stereotype, among its tagged
 * value definitions; the definitions' container is made where the stereotype has none.
 */
public class StereotypeTagDefinitions extends TagDefinitions {

    private final StubElement stereotype;
    /**
     * Collects the elements this class changes, for the caller to handle.
     */
    private final ArrayList changed;
    private final ModelRepository2 repository;

    public StereotypeTagDefinitions(RequirementElement requirement, StubElement stereotype, ArrayList changed,
            ModelRepository2 repository) {
        this.stereotype = stereotype;
        this.changed = changed;
        this.repository = repository;
    }

    protected TaggedValueDefinition find(String name) {
        ModelElement2 definitions = stereotype.getModelPropertyAsCompositeMetaModelElement("taggedValueDefinitions");
        // Null where the stereotype has no container yet, or where the child of that name is not a
        // TaggedValueDefinition.
        ModelElement2 definition = definitions == null ? null : definitions.getChildByName("TaggedValueDefinition", name);
        return definition instanceof TaggedValueDefinition ? (TaggedValueDefinition) definition : null;
    }

    protected void add(TaggedValueDefinition definition, ModelRepository2 repository) {
        ModelElement2 definitions = stereotype.getModelPropertyAsCompositeMetaModelElement("taggedValueDefinitions");
        if (definitions == null) {
            // The container is made in the repository given at construction, not the parameter, on
            // the first add. The stereotype then goes into changed as well.
            definitions = this.repository.createElement(TaggedValueContainerModel.TYPE, false);
            stereotype.setModelPropertyAsCompositeMetaModelElement("taggedValueDefinitions", definitions);
            changed.add(stereotype);
        }
        definitions.addChild(definition);
        // Links the definition back to the stereotype that holds it.
        definition.setModelPropertyAsMetaModelElement("tagDefStereotype", stereotype);
        changed.add(definitions);
    }
}
