package app.ui;

/**
 * A tagged value (ElementType, the class of the element type "TaggedValue"): a text value.
 */
public interface TaggedValue {

    /**
     * The value is always text, whatever the definition's kind.
     */
    void setValue(String value);
}
