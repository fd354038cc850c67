package app.ui;

/** Copies the documentation (DocumentationProperty, its HTML form) from the clipboard's property into the old one, as it is. */
public class DocumentationCopier extends ValueCopier {

    @Override
    public void copyValue(PropertyItem oldItem, PropertyItem clipboardItem, CopyContext context, CopyOptions options) {
        // Both items are cast to ModelProperty; other kinds throw ClassCastException.
        setValue((ModelProperty) oldItem, ((ModelProperty) clipboardItem).getValue());
    }
}
