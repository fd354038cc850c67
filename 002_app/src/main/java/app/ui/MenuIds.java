package app.ui;

/**
 * The ids of menus: a submenu's id is its own id joined onto the id of the menu it lies in, so
 * that the same submenu in two menus has two ids.
 */
final class MenuIds {

    static final String SEPARATOR = "/";

    private MenuIds() {
    }

    /** The id of the submenu of the given id in the menu of the parent id (none: the id alone). */
    static String join(String parentId, String id) {
        if (parentId == null || parentId.length() == 0) {
            return id;
        }
        // For example, parent "edit" and id "copy" give "edit/copy"; with a null or empty parent,
        // just "copy".
        return parentId + SEPARATOR + id;
    }
}
