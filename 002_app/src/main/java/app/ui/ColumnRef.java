package app.ui;

/** A column's reference to the column it takes its values from (a foreign key column to a key column). */
public class ColumnRef {

    private final DbColumn referencedColumn;

    public ColumnRef(DbColumn referencedColumn) {
        this.referencedColumn = referencedColumn;
    }

    public DbColumn getReferencedColumn() {
        return referencedColumn;
    }
}
