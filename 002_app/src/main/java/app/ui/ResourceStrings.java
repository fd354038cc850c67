package app.ui;

/** The keys of the titles of a report's element tables. */
final class ResourceStrings {

    /** The title of a database column's table. */
    static final String DB_COLUMN_KEY = "Column";

    /**
     * The class holds only constants, and the private constructor keeps it from being made.
     */
    private ResourceStrings() {
    }
}
