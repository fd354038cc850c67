package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class PropertyEditorFocusListener extends FocusAdapter {
    /**
     * Class initializer.
     */
    PropertyEditorFocusListener(PropertyEditor owner) {
        this.owner = owner;
    }

    private final PropertyEditor owner;

    /**
     * Notifies the owner of the loss of focus.
     * 
     * @param event
     *            The {@link FocusEvent FocusEvent} object.
     */
    public void focusLost(FocusEvent event) {

        // Commits on focus loss unless the editor is in the middle of updating, which prevents
        // re-entrant commits.
        if (!PropertyEditor.isUpdating(owner)) {
            PropertyEditor.commitText(owner);
        }
    }

}
