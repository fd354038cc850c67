package app.ui;

/**
 * Makes a state from an XML element: creates it (createElement), then reads what it holds from
 * the element (readElement). NewElementFactory makes NewElementActions.
 */
public abstract class ModelElementFactory {

    /**
     * Called before readElement; the state it gives is the one readElement fills.
     */
    protected abstract FlagState createElement();

    protected abstract void readElement(FlagState state, XmlElement element);
}
