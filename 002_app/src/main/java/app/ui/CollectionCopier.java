package app.ui;

/**
 * Copies a list of elements (CollectionProperty) from the clipboard's property into the old one:
 * each member that the paste has copied is replaced by its copy, the others are kept as they are.
 */
public class CollectionCopier extends ValueCopier {

    @Override
    public void copyValue(PropertyItem oldItem, PropertyItem clipboardItem, CopyContext context, CopyOptions options) {
        // The paste's members, in order. copyOf gives each member's copy, or the member itself
        // where none was made.
        ModelElement2[] members = ((CollectionProperty) clipboardItem).getElementArray();
        ElementCollection value = new ElementCollection();
        for (int i = 0; i < members.length; i++) {
            value.add(copyOf(members[i], context));
        }
        // A new collection is set, so the clipboard property's own list is never shared with the
        // old item.
        setValue((ModelProperty) oldItem, value);
    }
}
