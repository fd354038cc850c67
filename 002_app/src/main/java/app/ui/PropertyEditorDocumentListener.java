package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Only text insertions and removals count as changes. Attribute-only changes are ignored.
 */
class PropertyEditorDocumentListener implements DocumentListener {
    /**
     * Class initializer.
     */
    PropertyEditorDocumentListener(PropertyEditor owner) {
        this.owner = owner;
    }

    private final PropertyEditor owner;

    /**
     * Notifies the owner of text changes within the document.
     * 
     * @param event
     *            An {@link DocumentEvent DocumentEvent} object.
     */
    public void insertUpdate(DocumentEvent event) {
        PropertyEditor.textChanged(owner);
    }

    /**
     * Notifies the owner of text changes within the document.
     * 
     * @param event
     *            An {@link DocumentEvent DocumentEvent} object.
     */
    public void removeUpdate(DocumentEvent event) {
        PropertyEditor.textChanged(owner);
    }

    /**
     * Attribute changes are ignored.
     * 
     * @param event
     *            An {@link DocumentEvent DocumentEvent} object.
     */
    public void changedUpdate(DocumentEvent event) {
    }
}
