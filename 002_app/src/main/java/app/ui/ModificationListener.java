package app.ui;

/**
 * Told when what a table edits is changed (PropertyTableModel: a name, type, value or
 * multiplicity), so that its owner knows it has changes to apply.
 */
public interface ModificationListener {

    /**
     * True says the owner now has changes to apply.
     */
    void setModified(boolean modified);
}
