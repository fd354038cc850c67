package app.ui;

/**
 * A message about a model element, posted on the MessageBus: its kind (4 an error), its text
 * and the element it is about.
 */
public class GenericNotificationHandler {

    /**
     * Kind is 0 until set; 4 marks an error.
     */
    private int kind;
    private String message;
    private ModelElement2 element;

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public void setElement(ModelElement2 element) {
        this.element = element;
    }

    /**
     * Shows as its message alone, or null while no message is set.
     */
    public String toString() {
        return message;
    }
}
