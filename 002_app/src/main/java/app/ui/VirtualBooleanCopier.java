package app.ui;

/** Copies a code detail flag (VirtualBooleanProperty) from the clipboard's property into the old one, as it is. */
public class VirtualBooleanCopier extends ValueCopier {

    @Override
    public void copyValue(PropertyItem oldItem, PropertyItem clipboardItem, CopyContext context, CopyOptions options) {
        // Both items must be ModelProperty, else the casts throw; the value is copied unconverted.
        setValue((ModelProperty) oldItem, ((ModelProperty) clipboardItem).getValue());
    }
}
