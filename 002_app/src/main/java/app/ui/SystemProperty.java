package app.ui;

/**
 * A property the program keeps on an element for itself: the association (actor node) the
 * element belongs to.
 */
public class SystemProperty extends ModelProperty {

    public SystemProperty(ModelElement2 owner, String name, String displayName) {
        super(owner, name, displayName, false);
    }

    public ActorNode getActor() {
        ModelElement2 value = getOwner().getModelPropertyAsMetaModelElement(getName());
        // Any other value reads as null here, though getValue still returns it unchanged.
        return value instanceof ActorNode ? (ActorNode) value : null;
    }

    public void setActor(ModelElement2 actor) {
        getOwner().setModelPropertyAsMetaModelElement(getName(), actor);
    }

    @Override
    public Object getValue() {
        return getOwner().getModelPropertyAsMetaModelElement(getName());
    }

    @Override
    public void setValue(Object value) {
        // A value that is not a ModelElement2 throws ClassCastException. null passes the cast.
        setActor((ModelElement2) value);
    }
}
