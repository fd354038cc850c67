package app.ui;

/**
 * Creates a business process element from its type name, such as "BPTask" or "XPDLDataField";
 * null where the type is not known (ElementFactoryRegistry).
 */
public interface ProcessElementFactory {

    /**
     * An unknown type returns null rather than throwing.
     */
    ProcessElement createElement(String type);
}
