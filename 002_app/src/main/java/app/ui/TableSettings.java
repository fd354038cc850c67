package app.ui;

/**
 * What an element table keeps of its layout (ModelContext4.getSettings): the properties its
 * columns show, in their order, and the sort keys of its rows (the ids of the sorted columns,
 * encoded as AddressCodec encodes names), the primary one first.
 */
public class TableSettings implements SortableElement {

    private String[] propertyNames;
    private String[] sortColumnIds;
    private boolean modified;

    public TableSettings(String[] propertyNames) {
        // Building the settings does not mark them modified.
        this.propertyNames = propertyNames;
    }

    public String[] getPropertyNames() {
        return propertyNames;
    }

    public void setPropertyNames(String[] propertyNames) {
        this.propertyNames = propertyNames;
        // Changing the properties marks the settings modified; setSortColumnIds does not.
        setModified();
    }

    /** The sort keys, encoded (AddressCodec.encode); null for none. */
    public String[] getSelectedNames() {
        // The same array as getSortColumnIds.
        return sortColumnIds;
    }

    public String[] getSortColumnIds() {
        return sortColumnIds;
    }

    public void setSortColumnIds(String[] ids) {
        this.sortColumnIds = ids;
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified() {
        // Stays true once set; nothing here clears it.
        modified = true;
    }
}
