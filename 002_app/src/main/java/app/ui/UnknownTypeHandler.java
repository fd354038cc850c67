package app.ui;

/**
 * The handler ConvertHandlerFactory gives a shape whose class id it knows no handler for; it
 * keeps that class id.
 */
public class UnknownTypeHandler implements ConvertModelHandler {
    /**
     * The class id that no handler was found for, kept as given.
     */
    private final String clsId;

    public UnknownTypeHandler(String clsId) {
        this.clsId = clsId;
    }

    public String getClsId() {
        return clsId;
    }
}
