package app.ui;

/**
 * The model of a class as its code is written (CodeWriterFactory).
 */
public interface ClassModel extends Model {

    /** The model element the class is of (ConnectorPresenter: the element of the shape it presents). */
    ModelElement2 getElement();

    /** The children of the type (its "Attribute"s, "Operation"s): those of the class's element. */
    default java.util.Iterator childIterator(String type) {
        // The type is passed to the element as given, such as "Attribute" or "Operation".
        return getElement().childIterator(type);
    }
}
