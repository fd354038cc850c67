package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The value of a custom property of a diagram as it was when recorded (ChangeRecorder.record): undo
 * gives the diagram that value back, redo the value it had when undone.
 */
public class CustomPropertyRecord extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    private final Diagram2 diagram;
    private final String key;
    private final Class valueType;
    private final String oldValue;
    private String newValue;

    public CustomPropertyRecord(Diagram2 diagram, String key, Class valueType) {
        this.diagram = diagram;
        this.key = key;
        this.valueType = valueType;
        // The old value is read here, so the record must be made before the property is changed.
        this.oldValue = diagram.getCustomProperty(key);
    }

    public Class getValueType() {
        return valueType;
    }

    @Override
    public void undo() {
        // Throws CannotUndoException before anything changes when the edit cannot be undone.
        super.undo();
        // Kept so that redo puts back exactly the value undo replaced.
        newValue = diagram.getCustomProperty(key);
        diagram.setCustomProperty(key, oldValue);
    }

    @Override
    public void redo() {
        super.redo();
        diagram.setCustomProperty(key, newValue);
    }
}
