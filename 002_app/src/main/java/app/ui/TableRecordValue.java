package app.ui;

/**
 * A value of a row of a database table for one of its columns: given as text, or as a reference
 * to another value (of a row of the table the column refers to), whose value it takes.
 */
public class TableRecordValue extends ModelElement2 implements ChildElement {

    public static final String MODEL_TYPE = "DBTableRecordValue";

    private final DbColumn column;

    private final ModelElement2 reference;

    private final String value;

    public TableRecordValue(DbColumn column, String value) {
        this.column = column;
        // A text value has no reference.
        this.reference = null;
        this.value = value;
    }

    /**
     * The reference must be another record value. It is kept as a ModelElement2.
     */
    public TableRecordValue(DbColumn column, TableRecordValue reference) {
        this.column = column;
        this.reference = reference;
        // A reference value keeps no text of its own; getValue returns null for it.
        this.value = null;
    }

    public String getModelType() {
        return MODEL_TYPE;
    }

    public DbColumn getColumn() {
        return column;
    }

    public ModelElement2 getReference() {
        return reference;
    }

    public String getValue() {
        return value;
    }
}
