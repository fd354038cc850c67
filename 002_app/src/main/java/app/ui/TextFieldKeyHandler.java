package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Keys on a selector's field: Down or Enter opens its list, Escape goes back to the value kept.
 */
public class TextFieldKeyHandler extends KeyAdapter {

    private final ProcessSelector editor;

    public TextFieldKeyHandler(ProcessSelector editor) {
        this.editor = editor;
    }

    public void keyPressed(KeyEvent e) {
        // Down and Enter both open the list; keys other than these and Escape are left to the
        // field.
        if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_ENTER) {
            editor.showPopup();
        } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            // Escape drops what was typed in favour of the value kept.
            editor.restore();
        }
    }
}
