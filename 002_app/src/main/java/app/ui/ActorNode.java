package app.ui;

/**
 * An association: a relationship whose two ends (its "fromEnd" and "toEnd", which it holds) say
 * how each element takes part in it.
 */
public class ActorNode extends CompositeAssociation implements med, ModelKey {

    public ActorNode(ElementType2 elementType) {
        super(elementType);
    }

    /** The end at the from element. */
    public RelationshipEnd2 getFrom() {
        // The cast fails with ClassCastException for an end of another class; a null value passes
        // through as null.
        return (RelationshipEnd2) getModelPropertyAsCompositeMetaModelElement("fromEnd");
    }

    public void setFrom(RelationshipEnd2 end) {
        setModelPropertyAsCompositeMetaModelElement("fromEnd", end);
    }

    /** The end at the to element. */
    public RelationshipEnd2 getTo() {
        // This reads "toEnd" the same way getFrom reads "fromEnd".
        return (RelationshipEnd2) getModelPropertyAsCompositeMetaModelElement("toEnd");
    }

    public void setTo(RelationshipEnd2 end) {
        setModelPropertyAsCompositeMetaModelElement("toEnd", end);
    }
}
