package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A selector's list closed by a click elsewhere (cancelled) goes back to the value kept.
 */
public class PopupMenuHandler implements PopupMenuListener {

    private final ProcessSelector editor;

    public PopupMenuHandler(ProcessSelector editor) {
        this.editor = editor;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    }

    /**
     * Only a cancel restores the kept value. A list closed by a choice is left to the selector.
     */
    public void popupMenuCanceled(PopupMenuEvent e) {
        editor.restore();
    }
}
