package app.ui;

/**
 * Told by a tagged value table's model (PropertyTableModel) that a row changed: the property
 * table it is part of then has changes to apply.
 */
class RowChangeListener implements ModificationListener {

    private final TaggedValuePanel panel;
    private final PropertyTable editor;

    RowChangeListener(TaggedValuePanel panel, PropertyTable editor) {
        this.panel = panel;
        this.editor = editor;
    }

    public void setModified(boolean modified) {
        // A false leaves the table's dirty flag as it stands; it is never cleared here.
        if (modified) {
            editor.setDirty(true);
        }
    }
}
