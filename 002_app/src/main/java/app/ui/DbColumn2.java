package app.ui;

/**
 * A column of a database table as a report names it: by its definition in the table's CREATE
 * TABLE statement (its name, SQL type, default, NOT NULL, UNIQUE).
 */
public abstract class DbColumn2 extends GenericModelElement {

    protected DbColumn2(ElementType2 elementType) {
        super(elementType);
    }

    /** The column's definition, as Generate SQL writes it in CREATE TABLE. */
    public String getDisplayName() {
        // Every subclass must be a DbColumn; any other subclass fails this cast.
        return DdlScript.columnDefinition((DbColumn) this);
    }
}
