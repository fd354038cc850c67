package app.ui;

/** The names of the kinds of database tables, by the code a table holds as its type. */
final class TypeNames {

    private static final String[] TABLE_TYPES = {"Table", "View"};

    private TypeNames() {
    }

    /** The name of the table type code; a code without a name is shown as the number. */
    static String typeLabel(int type) {
        // Codes 0 and 1 are Table and View. Any other code, negative ones included, shows as its
        // number, so 5 reads "5".
        return type >= 0 && type < TABLE_TYPES.length ? Localizer.getInstance().translate(TABLE_TYPES[type])
                : String.valueOf(type);
    }
}
