package app.ui;

/** Copies a number (IntProperty) from the clipboard's property into the old one, as it is. */
public class IntCopier extends ValueCopier {

    @Override
    public void copyValue(PropertyItem oldItem, PropertyItem clipboardItem, CopyContext context, CopyOptions options) {
        // The value is copied unmapped: the number means the same in either place.
        setValue((ModelProperty) oldItem, ((ModelProperty) clipboardItem).getValue());
    }
}
