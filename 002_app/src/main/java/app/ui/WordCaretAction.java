package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

/**
 * Moves the caret of the text component to a place of the word it is in (the subclass says
 * which); with select, the selection is extended there instead. A place that cannot be found
 * beeps.
 */
abstract class WordCaretAction extends TextAction {

    private final boolean select;

    WordCaretAction(String name, boolean select) {
        super(name);
        this.select = select;
    }

    /** The place in the word at the offset that the caret moves to. */
    abstract int place(JTextComponent target, int offset) throws BadLocationException;

    public void actionPerformed(ActionEvent e) {
        JTextComponent target = getTextComponent(e);
        // With no text component for the event, nothing happens.
        if (target == null) {
            return;
        }
        try {
            int place = place(target, target.getCaretPosition());
            if (select) {
                // moveCaretPosition keeps the mark, so the selection runs from the mark to the new
                // place.
                target.moveCaretPosition(place);
            } else {
                target.setCaretPosition(place);
            }
        } catch (BadLocationException bl) {
            // A place the document rejects beeps and leaves the caret where it was.
            target.getToolkit().beep();
        }
    }
}
