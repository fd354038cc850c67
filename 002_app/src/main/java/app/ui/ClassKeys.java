package app.ui;

/**
 * The type names of database elements as ClassRegistry maps them (the names of DatabaseTypes).
 */
public final class ClassKeys {

    /**
     * The same strings as DatabaseTypes, under the names ClassRegistry uses.
     */
    public static final String TABLE = DatabaseTypes.TABLE;
    public static final String COLUMN = DatabaseTypes.COLUMN;

    private ClassKeys() {
    }
}
