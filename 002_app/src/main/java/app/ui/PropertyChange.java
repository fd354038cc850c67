package app.ui;

/**
 * An undoable change of one property of a model element, read and set by its key as a value of
 * the given type (Boolean.TYPE, Integer.TYPE, else a string). Made before the property is changed,
 * it keeps the value that undo puts back; redo puts the changed value back again.
 */
public class PropertyChange extends ChangeRecorder.SwapEdit {

    private static final long serialVersionUID = 1L;

    private final ModelElement2 element;
    private final String key;
    private final Class type;

    public PropertyChange(ModelElement2 element, String key, Class type) {
        this.element = element;
        this.key = key;
        this.type = type;
        // Takes the property's present value now, so the record must be made before the element is
        // changed; if it were made after, undo would put back the new value.
        save();
    }

    /** What a compare of a shape with its stored node found ('a' added, 'u' updated); 0 for an undo step. */
    private char kind;
    private ChangeRecorder recorder;
    private Integer newValue;
    private Integer oldValue;

    /**
     * A change of the number property of the key a compare of a shape with its stored node found
     * (RequirementDiagramBase.saveModel), recorded in a ChangeSession; no element, nothing to undo.
     */
    public PropertyChange(char kind, String key) {
        // With no element, current and restore cannot run on this record. The numbers travel in
        // setNewValue and setOldValue instead, and save is not called.
        this.element = null;
        this.key = key;
        this.type = Integer.TYPE;
        this.kind = kind;
    }

    public char getKind() {
        return kind;
    }

    public String getKey() {
        return key;
    }

    /** Ties the change to the change list it goes into. */
    public void setRecorder(ChangeRecorder recorder) {
        this.recorder = recorder;
    }

    public ChangeRecorder getRecorder() {
        return recorder;
    }

    public void setNewValue(int value) {
        newValue = Integer.valueOf(value);
    }

    public void setOldValue(int value) {
        oldValue = Integer.valueOf(value);
    }

    /** The new number, or null where none was set. */
    public Integer getNewValue() {
        return newValue;
    }

    /** The old number, or null where none was set. */
    public Integer getOldValue() {
        return oldValue;
    }

    /**
     * Gives the element's int property of the key the value as one undo step named by the
     * descriptor; the old value is recorded first so that undo puts it back. An unchanged value
     * records nothing.
     */
    public static void setInt(ModelElement2 element, MenuItemDescriptor descriptor, String key, Class type, int value) {
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(descriptor);
        // An unchanged value records nothing, so the compound edit is dropped instead of leaving
        // an empty undo step.
        edit.setSkipIfEmpty(true);
        edit.begin(0);
        try {
            // The value is compared first, so setting the same value twice adds no step.
            if (element.getModelPropertyAsInt(key) != value) {
                // The record is made before the set, so it keeps the old value for undo.
                ChangeRecorder.current().record(new PropertyChange(element, key, type));
                element.setModelPropertyAsInt(key, value);
            }
        } finally {
            // The edit is closed even when the set throws, so no edit stays open for later
            // changes.
            edit.end();
        }
    }

    /**
     * Gives the element's boolean property of the key the value as one undo step named by the
     * descriptor, as setInt does.
     */
    public static void setBoolean(ModelElement2 element, MenuItemDescriptor descriptor, String key, Class type,
            boolean value) {
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(descriptor);
        edit.setSkipIfEmpty(true);
        edit.begin(0);
        try {
            if (element.getModelPropertyAsBoolean(key) != value) {
                ChangeRecorder.current().record(new PropertyChange(element, key, type));
                element.setModelPropertyAsBoolean(key, value);
            }
        } finally {
            edit.end();
        }
    }

    @Override
    protected Object current() {
        // The primitive classes are compared by identity: Boolean.class or Integer.class match
        // neither branch and are read as a string.
        if (type == Boolean.TYPE) {
            return Boolean.valueOf(element.getModelPropertyAsBoolean(key));
        } else if (type == Integer.TYPE) {
            return Integer.valueOf(element.getModelPropertyAsInt(key));
        }
        return element.getModelPropertyAsString(key);
    }

    @Override
    protected void restore(Object value) {
        // The value must be of the kind current gave for the same type, or the cast throws.
        if (type == Boolean.TYPE) {
            element.setModelPropertyAsBoolean(key, ((Boolean) value).booleanValue());
        } else if (type == Integer.TYPE) {
            element.setModelPropertyAsInt(key, ((Integer) value).intValue());
        } else {
            element.setModelPropertyAsString(key, (String) value);
        }
    }

    @Override
    public String getPresentationName() {
        // The undo and redo step is named by the property's key.
        return key;
    }
}
