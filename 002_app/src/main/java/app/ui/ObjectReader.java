package app.ui;

/**
 * Reads a state from an XML element: makes the state (createObject), then reads its properties
 * from the element (readProperties). FlagStateReader reads flag states.
 */
public abstract class ObjectReader {

    /**
     * Both methods deal in FlagState, so these readers make only flag states.
     */
    protected abstract FlagState createObject();

    protected abstract void readProperties(FlagState state, XmlElement element);
}
