package app.ui;

/**
 * The definitions of a requirement's fields where the project has no "requirement" stereotype:
 * the requirement's own, belonging to no stereotype.
 */
public class DefaultTagDefinitions extends TagDefinitions {

    public DefaultTagDefinitions(RequirementElement requirement) {
    }

    protected TaggedValueDefinition find(String name) {
        // No definitions of its own, so every lookup misses.
        return null;
    }

    /**
     * Adding is ignored, as there is no stereotype to hold the definition.
     */
    protected void add(TaggedValueDefinition definition, ModelRepository2 repository) {
    }
}
