package app.ui;

/**
 * Makes a state from an XML element: createState makes the state of the factory's kind, and
 * readState reads its properties from the element. A subclass reads the properties of its kind
 * after those read here (FlagPropertyFactory: a flag state's flag); a FlagState itself has none.
 */
public abstract class AbstractPropertyFactory {

    /**
     * Each subclass gives a state of its own kind; readState then reads that kind's properties
     * after the base's.
     */
    protected abstract FlagState createState();

    /** Reads the properties every state has; a FlagState has none of its own, so nothing is read. */
    protected void readState(FlagState state, XmlElement element) {
    }
}
