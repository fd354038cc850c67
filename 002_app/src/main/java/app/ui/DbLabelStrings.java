package app.ui;

/** The titles of the report tables of database elements. */
final class DbLabelStrings {

    /** The title of the table of a database table's details (its columns' roles, schema, DDL). */
    static final String DB_COLUMN_LABEL = "Table Details";

    /**
     * Private so this holder of titles is never instantiated.
     */
    private DbLabelStrings() {
    }
}
