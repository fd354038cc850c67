package app.ui;

/**
 * The model an import writes into: it makes elements of a type in their owner, or at the top of the
 * model where there is no owner.
 */
public interface ImportTarget {

    ModelElement2 createElement(ModelElement2 owner, String type);
}
