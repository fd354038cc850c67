package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * The keys of a condition line's caption label: Enter, Space, Down or the context-menu key open the
 * line's menu, unless editing on the line is suspended or the key that opened a menu is still
 * down.
 */
abstract class LineKeyListener extends KeyAdapter {

    final ConditionEditor editor;

    LineKeyListener(ConditionEditor editor) {
        this.editor = editor;
    }

    abstract ConditionLine line();

    abstract void showMenu();

    public void keyPressed(KeyEvent e) {
        ConditionLine line = line();
        // No menu while editing is suspended, or while the key that opened one is still down, so a
        // held key does not open a second menu.
        if (line.isSuspended() || line.isPopupOpen()) {
            return;
        }
        switch (e.getKeyCode()) {
            case KeyEvent.VK_ENTER:
            case KeyEvent.VK_SPACE:
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_CONTEXT_MENU:
                // Marked open before the menu is shown, so repeated presses from a held key are
                // ignored.
                ConditionLine.setPopupOpen(line, true);
                // Consumed so that no other handler acts on the same key.
                e.consume();
                showMenu();
                break;
            default:
                break;
        }
    }

    public void keyReleased(KeyEvent e) {
        // Any key release clears the mark, so the next press can open the menu again.
        ConditionLine.setPopupOpen(line(), false);
    }
}
