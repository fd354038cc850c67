package app.ui;

/**
 * Reads and sets the properties of a diagram part's model element by key ("name" its name, other
 * keys its text properties); a change is recorded for undo first.
 */
public class ModelAccess {

    private static final ModelAccess INSTANCE = new ModelAccess();

    public static ModelAccess getInstance() {
        return INSTANCE;
    }

    private static ModelElement2 modelOf(EditPart part) {
        DiagramElement element = part.getElement();
        ModelElement2 model = element.getModelElement();
        // A part with no model element of its own is read and written as the diagram element
        // itself.
        return model != null ? model : element;
    }

    public Object getProperty(EditPart part, String key) {
        ModelElement2 model = modelOf(part);
        return ModelElement2.NAME_KEY.equals(key) ? model.getName() : model.getModelPropertyAsString(key);
    }

    public void setProperty(EditPart part, String key, Object value) {
        ModelElement2 model = modelOf(part);
        String text = value == null ? null : value.toString();
        // The change is recorded before the set, so undo can restore the old value. The type is
        // recorded as String even for the name.
        ChangeRecorder.current().recordPropertyChange(model, key, String.class);
        if (ModelElement2.NAME_KEY.equals(key)) {
            model.setName(text);
        } else {
            model.setModelPropertyAsString(key, text);
        }
    }
}
