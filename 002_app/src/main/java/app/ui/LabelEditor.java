package app.ui;

/**
 * The editor of the text a shape's label shows: the name of the shape's model element. setText
 * gives the element the text as its name, one undo step named Rename (nothing where the name is
 * the same or the element may not be changed).
 */
public class LabelEditor {

    private final ModelElement2 element;

    public LabelEditor(ModelElement2 element) {
        this.element = element;
    }

    public void setText(String text) {
        if (text == null || text.equals(element.getName()) || !EditPermissions.canEdit(element)) {
            return;
        }
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(element, Localizer.getInstance().translate("Rename"), 0));
        edit.begin(0);
        try {
            ModelProperty property = element.getModelPropertyByName(ModelElement2.NAME_KEY);
            if (property != null) {
                ChangeRecorder.current().recordProperty(property);
            }
            element.setName(text);
        } finally {
            edit.end();
        }
    }
}
