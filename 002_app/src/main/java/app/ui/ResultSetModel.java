package app.ui;

/**
 * A result set of a stored procedure (its returnResultSet).
 */
public class ResultSetModel extends GenericModelElement {

    /**
     * The element type is passed on to the generic element unchanged; no state of its own.
     */
    public ResultSetModel(ElementType2 elementType) {
        super(elementType);
    }
}
