package app.ui;

/**
 * A view that browses items and offers the commands on the items selected in it, which its
 * shortcut keys run (ShortcutKeyListener).
 */
public interface ItemBrowser {

    /** The commands on the selected items. */
    interface Actions {

        void selectAll();

        void open();

        void rename();

        void delete();
    }

    Actions getItemActions();

    /**
     * Same as calling getItemActions on the browser; a null browser throws NullPointerException.
     */
    static Actions getActions(ItemBrowser browser) {
        return browser.getItemActions();
    }
}
