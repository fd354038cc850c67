package app.ui;

/**
 * A sorted column of a model element table (type "SortColumnInfo", kept in the repository's
 * SortColumnInfoContainer): the address of the column and whether it sorts ascending.
 */
public class SortColumnInfo extends GenericModelElement {

    /**
     * The keys the values are stored under; changing them stops elements already stored from
     * reading their values back.
     */
    public static final String COLUMN_ADDRESS_KEY = "columnAddress";
    public static final String ASCENDING_KEY = "ascending";

    public SortColumnInfo(ElementType2 elementType) {
        super(elementType);
    }

    public String getColumnAddress() {
        return getModelPropertyAsString(COLUMN_ADDRESS_KEY);
    }

    public void setColumnAddress(String address) {
        setModelPropertyAsString(COLUMN_ADDRESS_KEY, address);
    }

    /**
     * Reads the boolean under ASCENDING_KEY; what an unset property gives is up to
     * getModelPropertyAsBoolean.
     */
    public boolean isAscending() {
        return getModelPropertyAsBoolean(ASCENDING_KEY);
    }

    public void setAscending(boolean ascending) {
        setModelPropertyAsBoolean(ASCENDING_KEY, ascending);
    }
}
