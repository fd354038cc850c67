package app.ui;

/**
 * The element names of database elements in the XML, as ElementFactory3 maps them to handlers
 * (beside "Foreign Key", "FK Column" and "Procedure Parameter").
 */
public final class DatabaseTypes {

    public static final String TABLE = "Table";
    public static final String COLUMN = "Column";
    public static final String PROCEDURE = "Procedure";

    /**
     * Private so this holder of constants is never instantiated.
     */
    private DatabaseTypes() {
    }
}
