package app.ui;

/**
 * A model element that a typed item list holds.
 */
public abstract class TypedItem extends ModelElement2 {
}
