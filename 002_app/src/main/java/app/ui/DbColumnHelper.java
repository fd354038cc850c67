package app.ui;

/**
 * The helper of a result set shape (DbColumnElement) for its "DBColumn" element type.
 */
public class DbColumnHelper extends DefaultElementHelper {

    /**
     * Hands the shape to DefaultElementHelper; this class adds nothing else.
     */
    public DbColumnHelper(DbColumnElement element) {
        super(element);
    }
}
