package app.ui;

/**
 * Copies the element an ObjectProperty refers to: the copy the paste made of it, else the element
 * itself.
 */
public class ObjectCopier extends ValueCopier {

    @Override
    public void copyValue(PropertyItem oldItem, PropertyItem clipboardItem, CopyContext context, CopyOptions options) {
        ModelElement2 element = ((ObjectProperty) clipboardItem).getElement();
        // A null element stays null instead of going to copyOf.
        setValue((ModelProperty) oldItem, element == null ? null : copyOf(element, context));
    }
}
