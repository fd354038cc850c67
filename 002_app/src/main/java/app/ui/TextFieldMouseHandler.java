package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens a selector's list when its field is clicked.
 */
public class TextFieldMouseHandler extends MouseAdapter {

    private final ProcessSelector editor;

    public TextFieldMouseHandler(ProcessSelector editor) {
        this.editor = editor;
    }

    public void mouseClicked(MouseEvent e) {
        // Any click opens the list; the click count is not checked.
        editor.showPopup();
    }
}
