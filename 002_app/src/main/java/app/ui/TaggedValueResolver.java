package app.ui;

import app.ui.model.ModelItem;

/**
 * Finds what a tagged value belongs to and follows, for an element table's tagged value columns
 * (ElementAdapter): the element that holds it, and the definition it follows.
 */
public final class TaggedValueResolver {

    private TaggedValueResolver() {
    }

    /** The element that holds the tagged value (the owner of its tagged value container); null where none. */
    public static ModelItem findRequirementOf(ElementType taggedValue) {
        // Starts at the parent, so a value with no parent gives null.
        ModelElement2 owner = taggedValue == null ? null : taggedValue.getParent();
        // Climbs past containers and nested tagged values. A value inside a container inside a
        // requirement gives the requirement, and reaching the root gives null.
        while (owner != null && ("TaggedValueContainer".equals(owner.getModelType())
                || "TaggedValue".equals(owner.getModelType()))) {
            owner = owner.getParent();
        }
        return owner;
    }

    /** The element that holds the stored tagged value, found in the repository by the node's id; null where none. */
    public static ModelItem findRequirementOfNode(ModelNode taggedValue, ModelRepository2 repository) {
        // A null node or a node without an id gives null without asking the repository.
        ModelElement2 element = taggedValue == null || taggedValue.getId() == null ? null
                : repository.getElementById(taggedValue.getId());
        // An element found by the id that is not an ElementType gives null.
        return element instanceof ElementType ? findRequirementOf((ElementType) element) : null;
    }

    /**
     * The definition the stored tagged value follows (its "tagDefinition"), found in the
     * repository; null where it names none or none is there.
     */
    public static ModelItem findOwnerOf(ModelNode taggedValue, ModelRepository2 repository) {
        NodeValue definition = taggedValue == null ? null : taggedValue.getProperty("tagDefinition");
        // An absent or unset "tagDefinition" gives null.
        FileLocator locator = definition == null || !definition.isPresent() ? null : definition.asLocator();
        ModelElement2 element = locator == null ? null : repository.getElementById(locator.getId());
        // Only a definition is an owner of tagged values (ElementAdapter takes it as a kind).
        return element instanceof RequirementKind ? element : null;
    }
}
