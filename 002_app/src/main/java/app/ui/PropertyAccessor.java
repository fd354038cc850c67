package app.ui;

/**
 * Reads and writes one property for an editor: the value to start editing from, whether it may be
 * changed, and setting the edited value.
 */
public interface PropertyAccessor {

    /**
     * The value editing starts from.
     */
    Object createValue();

    boolean isEditable();

    void setValue(Object value);
}
