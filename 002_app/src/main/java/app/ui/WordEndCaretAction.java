package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;
import javax.swing.text.Utilities;

/**
 * Moves the caret of the text component to the end of the word it is in; with select, the
 * selection is extended there instead.
 */
class WordEndCaretAction extends TextAction {

    private final boolean select;

    WordEndCaretAction(String name, boolean select) {
        super(name);
        this.select = select;
    }

    public void actionPerformed(ActionEvent e) {
        JTextComponent target = getTextComponent(e);
        if (target == null) {
            return;
        }
        try {
            int end = Utilities.getWordEnd(target, target.getCaretPosition());
            if (select) {
                target.moveCaretPosition(end);
            } else {
                target.setCaretPosition(end);
            }
        } catch (BadLocationException bl) {
            target.getToolkit().beep();
        }
    }
}
