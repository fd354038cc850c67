package app.ui;

/**
 * Finds the action a key stands for as a shortcut (ShortcutResolver: a menu's or menu item's
 * mnemonic).
 */
public interface ShortcutLookup {

    boolean hasShortcut(char aChar);

    /** The name of the action the key stands for; null where it stands for none. */
    String getShortcutAction(char aChar);
}
