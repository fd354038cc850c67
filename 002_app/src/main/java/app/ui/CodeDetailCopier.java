package app.ui;

/** Copies the element of a CodeDetailProperty: the copy the paste made of it, else itself. */
public class CodeDetailCopier extends ValueCopier {

    @Override
    public void copyValue(PropertyItem oldItem, PropertyItem clipboardItem, CopyContext context, CopyOptions options) {
        // The value is taken from the clipboard item and set on the old item. A null element stays
        // null rather than being copied.
        ModelElement2 element = ((CodeDetailProperty) clipboardItem).getElement();
        setValue((ModelProperty) oldItem, element == null ? null : copyOf(element, context));
    }
}
