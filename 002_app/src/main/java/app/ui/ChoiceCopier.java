package app.ui;

/** Copies the chosen element of a ChoiceProperty: the copy the paste made of it, else itself. */
public class ChoiceCopier extends ValueCopier {

    @Override
    public void copyValue(PropertyItem oldItem, PropertyItem clipboardItem, CopyContext context, CopyOptions options) {
        ModelElement2 selection = ((ChoiceProperty) clipboardItem).getSelection();
        // A null selection copies as null; otherwise copyOf gives the paste's copy of it or the
        // element itself.
        setValue((ModelProperty) oldItem, selection == null ? null : copyOf(selection, context));
    }
}
