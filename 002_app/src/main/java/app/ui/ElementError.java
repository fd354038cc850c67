package app.ui;

/**
 * An error an import's handler found on a model element: the element, the level (as LogSource's)
 * and the message.
 */
public class ElementError {

    private final ModelElement2 element;
    private final int level;
    private final String message;

    /**
     * Nothing is checked here: the element and message may be null, and the level may be any int.
     */
    public ElementError(ModelElement2 element, int level, String message) {
        this.element = element;
        this.level = level;
        this.message = message;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public int getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }
}
