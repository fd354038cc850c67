package app.ui;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Keeps other fields in step with a source field: each change of the source field's text calls
 * update, which the subclass writes. Nothing is updated until a target is set.
 */
public abstract class TextFieldUpdaterBase implements DocumentListener {

    /** The field whose text changes. */
    protected final JTextField sourceField;

    /** The server the fields belong to; null until set. */
    protected ServerTarget target;

    protected TextFieldUpdaterBase(JTextField sourceField) {
        this.sourceField = sourceField;
        // Added once, here, and never removed, so the updater lives as long as the field's
        // document.
        sourceField.getDocument().addDocumentListener(this);
    }

    public void setTarget(ServerTarget target) {
        this.target = target;
    }

    public ServerTarget getTarget() {
        return target;
    }

    /** Brings the other fields up to date with the source field's text. */
    protected abstract void update();

    public void insertUpdate(DocumentEvent e) {
        update();
    }

    public void removeUpdate(DocumentEvent e) {
        update();
    }

    /**
     * Attribute changes leave a plain field's text as it was, so only inserts and removals update.
     */
    public void changedUpdate(DocumentEvent e) {
    }
}
