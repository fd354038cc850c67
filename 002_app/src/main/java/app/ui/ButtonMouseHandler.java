package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A press on a selector's drop-down button opens its list, or closes it where it is open.
 */
public class ButtonMouseHandler extends MouseAdapter {

    private final ProcessSelector editor;

    public ButtonMouseHandler(ProcessSelector editor) {
        this.editor = editor;
    }

    public void mousePressed(MouseEvent e) {
        // The press toggles the list, so pressing the button of an open list closes it instead of
        // opening it again.
        if (editor.getPopup().isVisible()) {
            editor.hidePopup();
        } else {
            editor.showPopup();
        }
    }
}
