package app.ui;

/** An actor of a business model: the business model it belongs to and its actor id. */
public class BusinessActor extends GenericModelElement {

    public BusinessActor(ElementType2 elementType) {
        super(elementType);
    }

    public String getBusinessModel() {
        return getModelPropertyAsString("businessModel");
    }

    public void setBusinessModel(String value) {
        setModelPropertyAsString("businessModel", value);
    }

    public String getActorId() {
        // Read-only here, and the property name is spelled "actorID".
        return getModelPropertyAsString("actorID");
    }
}
