package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Action that inserts its own name into the symbol editor's text, replacing the current selection.
 */
class InsertSymbolAction extends AbstractAction {

    private final SymbolEditorPanel editor;
    
    InsertSymbolAction(SymbolEditorPanel editor, String name) {
        super(name); 
        this.editor = editor;
    }
    public void actionPerformed(ActionEvent e) {
        String text = getValue(Action.NAME).toString();
        editor.textComponent.replaceSelection(text);
        // For a two-character name the caret moves back one place, e.g. inserting "()" leaves the
        // caret between the parentheses.
        if (text.length() == 2) {
            editor.textComponent.setCaretPosition(editor.textComponent.getCaretPosition() - 1);
        }
    }
}
