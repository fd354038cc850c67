package app.ui;

/**
 * What holds the attributes a PropertyTableModel lists: whether two of them may share a name.
 */
public interface AttributeContext {

    boolean allowsDuplicateNames();

    /** The border of a table of the attributes under the title (a stereotype's name); none for no title. */
    default javax.swing.border.Border createBorder(String title) {
        // Null and an empty title both give an empty border, so an untitled table shows no frame.
        return title == null || title.length() == 0 ? javax.swing.BorderFactory.createEmptyBorder()
                : javax.swing.BorderFactory.createTitledBorder(title);
    }
}
