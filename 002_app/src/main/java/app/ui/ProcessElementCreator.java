package app.ui;

/**
 * Creates a process element from its type key ("BPTask", "XPDLDataField" ...); null where the key
 * is not known or the element cannot be made (ElementFactory). ElementProvider is
 * a class of another shape (the editor's element source), so ElementFactory implements this.
 */
public interface ProcessElementCreator {

    /**
     * An unknown key returns null rather than throwing.
     */
    ProcessElement create(String key);
}
