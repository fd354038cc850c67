package app.ui;

/**
 * A column's reference to the column it takes its values from (a foreign key column to a key column).
 * It is a model element of its own, so that a refactoring's collection follows it among a column's
 * references to the table of the column referred to (ElementCollector).
 */
public class ColumnRef extends GenericModelElement {

    private final DbColumn referencedColumn;

    public ColumnRef(DbColumn referencedColumn) {
        // Every reference has the type name "ColumnRef", tied to this class.
        super(new ElementType2(ColumnRef.class, "ColumnRef"));
        this.referencedColumn = referencedColumn;
    }

    public DbColumn getReferencedColumn() {
        return referencedColumn;
    }

    /** The column referred to (getReferencedColumn). */
    public DbColumn getRefColumn() {
        // Same value as getReferencedColumn, set once at construction.
        return getReferencedColumn();
    }
}
