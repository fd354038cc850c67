package app.ui;

/**
 * The error trigger of an event ("BPErrorTrigger"): its error code.
 */
public class ErrorEventTrigger extends GenericModelElement {

    public ErrorEventTrigger(ElementType2 elementType) {
        super(elementType);
    }

    public String getErrorCode() {
        // Stored as the generic model property "errorCode" and read and written under that key.
        return getModelPropertyAsString("errorCode");
    }

    public void setErrorCode(String value) {
        setModelPropertyAsString("errorCode", value);
    }
}
