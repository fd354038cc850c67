package app.ui;

/** The rows of values of a database table (DbTable.getDataContainer): its children are DbTableRecords. */
public class ColumnContainer extends ModelElement2 {

    public static final String MODEL_TYPE = "DBTableRecordContainer";

    /**
     * Every instance reports the same type, MODEL_TYPE.
     */
    public String getModelType() {
        return MODEL_TYPE;
    }
}
