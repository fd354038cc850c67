package app.ui;

import org.openide.loaders.DataObject;

/**
 * One menu entry: the action class it shows, or a separator. The MenuRegistry that registers it
 * gives it the data object that stands for it in the menu folder.
 */
public class MenuEntry {

    /**
     * Null for a separator.
     */
    final Class actionClass;

    final boolean separator;

    private DataObject dataObject;

    /**
     * Never a separator; the class is what the entry shows.
     */
    public MenuEntry(Class actionClass) {
        this.actionClass = actionClass;
        this.separator = false;
    }

    public MenuEntry(boolean separator) {
        this.actionClass = null;
        this.separator = separator;
    }

    /** Null until the entry is registered. */
    public DataObject getDataObject() {
        return dataObject;
    }

    /**
     * Package-private, so only code of this package can register the entry.
     */
    void setDataObject(DataObject dataObject) {
        this.dataObject = dataObject;
    }
}
