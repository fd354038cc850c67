package app.ui;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

/**
 * The keys pressed while the mouse is over a row's text: letting Ctrl go gives the text its
 * ordinary cursor back (Ctrl with the mouse over a link shows the hand).
 */
public class EditTracker implements AWTEventListener {

    private JTextArea textArea;

    public void start(JTextArea textArea) {
        this.textArea = textArea;
    }

    public void stop(JTextArea textArea) {
        // Only the area it was started with is cleared; stopping an older area leaves a newer one
        // tracked.
        if (this.textArea == textArea) {
            this.textArea = null;
        }
    }

    public void eventDispatched(AWTEvent event) {
        // Only releasing Ctrl resets the cursor. Other keys, and pressing Ctrl, leave it as it is.
        if (textArea != null && event instanceof KeyEvent && event.getID() == KeyEvent.KEY_RELEASED
                && ((KeyEvent) event).getKeyCode() == KeyEvent.VK_CONTROL) {
            textArea.setCursor(Cursor.getDefaultCursor());
        }
    }
}
