package app.ui;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

/**
 * The platform's menu shortcut key: Ctrl, or Command on a Mac.
 */
final class ShortcutKeys {

    private ShortcutKeys() {
    }

    /** True when the event was made with the menu shortcut key held down. */
    static boolean isShortcutDown(KeyEvent event) {
        return (event.getModifiers() & shortcutMask()) != 0;
    }

    @SuppressWarnings("deprecation")
    private static int shortcutMask() {
        return GraphicsEnvironment.isHeadless() ? InputEvent.CTRL_MASK
                : Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
    }
}
