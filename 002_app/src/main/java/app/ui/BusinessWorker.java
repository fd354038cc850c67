package app.ui;

/** A worker of a business model: the business model it belongs to. */
public class BusinessWorker extends GenericModelElement {

    public BusinessWorker(ElementType2 elementType) {
        super(elementType);
    }

    public String getBusinessModel() {
        return getModelPropertyAsString("businessModel");
    }

    public void setBusinessModel(String value) {
        setModelPropertyAsString("businessModel", value);
    }
}
