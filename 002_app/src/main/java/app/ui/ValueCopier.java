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
}
