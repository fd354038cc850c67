package app.ui;

/** Copies an extra text (ExtraProperty) from the clipboard's property into the old one, as it is. */
public class ExtraCopier extends ValueCopier {

    @Override
    public void copyValue(PropertyItem oldItem, PropertyItem clipboardItem, CopyContext context, CopyOptions options) {
        // Both items must be ModelProperty, or the casts throw ClassCastException.
        setValue((ModelProperty) oldItem, ((ModelProperty) clipboardItem).getValue());
    }
}
