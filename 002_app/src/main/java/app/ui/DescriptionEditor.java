package app.ui;

import java.awt.event.ActionEvent;

/**
 * An editor of a description whose actions reach it through v.DescriptionEditorActionListener,
 * which hands every action event to handleAction.
 */
public interface DescriptionEditor {

    void actionPerformed(ActionEvent event);

    static void handleAction(DescriptionEditor editor, ActionEvent event) {
        // Nothing is filtered: every event reaches the editor as it came.
        editor.actionPerformed(event);
    }
}
