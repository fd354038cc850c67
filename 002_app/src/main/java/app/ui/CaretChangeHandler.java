package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Closes a CompletionPopup when the caret of its text component leaves the end of the text: the
 * entries complete the whole text, not a part inside it.
 */
class CaretChangeHandler implements CaretListener {

    private final CompletionPopup popup;

    CaretChangeHandler(CompletionPopup popup) {
        this.popup = popup;
    }

    public void caretUpdate(CaretEvent e) {
        // The cast throws unless the source is a JTextComponent.
        javax.swing.text.JTextComponent text = (javax.swing.text.JTextComponent) e.getSource();
        // Any caret move away from the document's end hides the popup; this handler never shows it
        // again.
        if (popup.isVisible() && e.getDot() != text.getDocument().getLength()) {
            popup.hidePopup();
        }
    }
}
