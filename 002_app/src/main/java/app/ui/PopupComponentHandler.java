package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * When a selector's list is hidden, its field shows the selection's text again.
 */
public class PopupComponentHandler extends ComponentAdapter {

    private final ProcessSelector editor;

    public PopupComponentHandler(ProcessSelector editor) {
        this.editor = editor;
    }

    public void componentHidden(ComponentEvent e) {
        // Runs on every hide of the list, whether or not a selection was made.
        editor.refreshText();
    }
}
