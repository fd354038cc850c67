package app.ui;

/**
 * Told when a text property editor has written its text into the element's property.
 */
public interface EditListener {

    /**
     * Called after the write, so the element already holds the value under the key.
     */
    void editCommitted(ModelElement2 element, String key, String value);
}
