package app.ui;

/**
 * Writes the text of an element into a buffer.
 * 
 */
abstract class ElementTextWriter {
    /**
     * Subclasses may read state from the owner when writing text.
     */
    final ElementHost owner;

    /**
     * Creates the text writer.
     * 
     * @param owner
     *            The owner of the text writer.
     */
    ElementTextWriter(ElementHost owner) {
        this.owner = owner;
    }

    /**
     * Appends the text of the element to a string buffer.
     * 
     * @param buf
     *            The buffer to append the text to.
     * @param element
     *            The element to extract the values from.
     */
    protected abstract void appendElementText(StringBuffer buf, ModelElement2 element);
}
