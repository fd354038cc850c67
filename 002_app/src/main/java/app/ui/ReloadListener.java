/*
 * Restores a combo editor's value from the entry selected in its combo, and marks the editor
 * clean.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadListener implements ActionListener {
    /**
     * The value is copied before applyValue is called, so the apply uses the selected entry.
     */
    public void actionPerformed(ActionEvent event) {
        owner.value = owner.combo.getSelectedEntry().getValue();
        owner.setDirtyState(ComboEditor.CLEAN);
        owner.applyValue();
    }

    ReloadListener(ComboEditor editor) {
        owner = editor;
    }

    final ComboEditor owner;
}
