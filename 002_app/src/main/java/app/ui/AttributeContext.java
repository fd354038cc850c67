package app.ui;

/**
 * What holds the attributes a PropertyTableModel lists: whether two of them may share a name.
 */
public interface AttributeContext {

    boolean allowsDuplicateNames();
}
