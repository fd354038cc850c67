package app.ui;

/**
 * A relationship from a stereotype to the stereotype it specializes (TaggedValuePanel follows it
 * to find the tag definitions a stereotype inherits): the parent stereotype.
 */
public interface RelationshipLink {

    /**
     * The stereotype this one specializes; followed to find inherited tag definitions.
     */
    ModelElement2 getParent();
}
