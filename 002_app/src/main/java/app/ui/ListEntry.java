package app.ui;

import javax.swing.Icon;

public abstract class ListEntry {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public abstract boolean equals(Object object);

    /**
     * Entries have no icon unless a subclass supplies one.
     */
    public Icon getIcon(boolean big) {
        return null;
    }

    public abstract boolean isSelectable();

    /**
     * The values the entry lists; none unless a subclass supplies them.
     */
    public String[] getValues() {
        return new String[0];
    }

    private boolean modified;

    /**
     * Whether the entry has changes not yet saved; lists show such an entry with an asterisk.
     */
    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

}
