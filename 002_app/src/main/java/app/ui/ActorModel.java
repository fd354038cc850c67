package app.ui;

/** An actor (of a use case or an interaction diagram): the business model it belongs to. */
public class ActorModel extends GenericModelElement implements MessageEndpoint {

    public ActorModel(ElementType2 elementType) {
        super(elementType);
    }

    /** A new actor. */
    public ActorModel() {
        this(SchemaRegistry.getInstance().getElementType("Actor"));
    }

    public String getBusinessModel() {
        return getModelPropertyAsString("businessModel");
    }
}
