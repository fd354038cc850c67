package app.ui;

/** Copies a text (StringProperty; a CalculatedProperty, which may not be set, is left as it is) from the clipboard's property into the old one, as it is. */
public class StringCopier extends ValueCopier {

    @Override
    public void copyValue(PropertyItem oldItem, PropertyItem clipboardItem, CopyContext context, CopyOptions options) {
        // Both items must be ModelProperty, or the casts throw. The value object is handed on as
        // it is.
        setValue((ModelProperty) oldItem, ((ModelProperty) clipboardItem).getValue());
    }
}
