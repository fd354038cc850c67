package app.ui;

/**
 * A group of a context menu's entries (ContextMenu.addActionEntry): the entries of one group stand
 * together, parted by a separator from those of the group before.
 */
public class MenuGroup {

    /** The group's name. */
    final String name;

    /**
     * No equals: two groups with the same name are still different groups.
     */
    public MenuGroup(String name) {
        this.name = name;
    }
}
