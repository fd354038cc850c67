package app.ui;

/** An actor (of a use case or an interaction diagram): the business model it belongs to. */
public class ActorModel extends GenericModelElement implements MessageEndpoint, ActorElement {

    public ActorModel(ElementType2 elementType) {
        super(elementType);
    }

    /** A new actor. */
    public ActorModel() {
        // The "Actor" element type is looked up in the SchemaRegistry instance each time a new
        // actor is made.
        this(SchemaRegistry.getInstance().getElementType("Actor"));
    }

    public String getBusinessModel() {
        return getModelPropertyAsString("businessModel");
    }

    /** The actor's id text ("actorID", as an XMI import gives it); null where it has none. */
    public String getActorId() {
        return getModelPropertyAsString("actorID");
    }
}
