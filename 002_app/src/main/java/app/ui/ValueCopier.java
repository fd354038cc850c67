package app.ui;

/**
 * Copies the value of a property of one kind from the clipboard's element into the same property
 * of an element the paste changes (ElementCopier2 for a value that is text or an element).
 */
public abstract class ValueCopier {

    /**
     * Copies the clipboard item's value into the old item; the context knows the copies the paste
     * has made so far.
     */
    public abstract void copyValue(PropertyItem oldItem, PropertyItem clipboardItem, CopyContext context, CopyOptions options);

    /** The copy the paste made of the element, else the element itself. */
    protected static ModelElement2 copyOf(ModelElement2 element, CopyContext context) {
        // The element itself is kept where the paste made no copy of it, so a reference to
        // something outside the clipboard stays as it was.
        ModelElement2 copy = context.findCopy(element);
        return copy != null ? copy : element;
    }

    /** Sets the value on the old item where it may be edited (a calculated one may not). */
    protected static void setValue(ModelProperty oldItem, Object value) {
        // A value that may not be edited is left as it is, with no error.
        if (oldItem.isEditable()) {
            oldItem.setValue(value);
        }
    }
}
