package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;
import javax.swing.text.Utilities;

/**
 * Moves the caret of the text component to the start of the word it is in; with select, the
 * selection is extended there instead.
 */
class WordStartCaretAction extends TextAction {

    private final boolean select;

    WordStartCaretAction(String name, boolean select) {
        super(name);
        this.select = select;
    }

    public void actionPerformed(ActionEvent e) {
        JTextComponent target = getTextComponent(e);
        if (target == null) {
            return;
        }
        try {
            int start = Utilities.getWordStart(target, target.getCaretPosition());
            if (select) {
                target.moveCaretPosition(start);
            } else {
                target.setCaretPosition(start);
            }
        } catch (BadLocationException bl) {
            target.getToolkit().beep();
        }
    }
}
