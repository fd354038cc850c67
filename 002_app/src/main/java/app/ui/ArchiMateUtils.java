package app.ui;

/**
 * Questions about ArchiMate model elements.
 */
public final class ArchiMateUtils {

    /** The access relationship's types: Access and its read, write and undirected forms. */
    private static final String[] ACCESS_TYPES = {
        "ArchiMateAccess", "ArchiMateReadAccess", "ArchiMateWriteAccess", "ArchiMateUndirectedAccess"
    };

    private ArchiMateUtils() {
    }

    /** Whether the element is an ArchiMate access relationship of any form. */
    public static boolean isArchiMateAccess(ModelElement2 model) {
        // The model must not be null. Its type may be null, which matches none.
        String type = model.getModelType();
        // Types match exactly; a type that merely contains "Access" is not one.
        for (int i = 0; i < ACCESS_TYPES.length; i++) {
            if (ACCESS_TYPES[i].equals(type)) {
                return true;
            }
        }
        return false;
    }
}
