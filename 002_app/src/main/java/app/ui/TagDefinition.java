package app.ui;

/**
 * A stereotype's tagged value definition as the tagged value table reads it
 * (TaggedValueDefinition): its name, its stereotype, and the constraint and format a value must
 * match.
 */
public interface TagDefinition {

    String getName();

    ModelElement2 getStereotype();

    String getConstraint();

    /**
     * With orDefault, a missing format comes back as "" rather than null.
     */
    String getFormat(boolean orDefault);

    /** Takes its values from the model type given (an enumeration's literals, its children). */
    void setType(ModelElement2 type, ModelRepository2 repository);
}
