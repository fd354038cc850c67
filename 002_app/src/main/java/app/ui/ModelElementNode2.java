package app.ui;

/**
 * A model element that an association property names as its end.
 */
public abstract class ModelElementNode2 extends ModelElement2 {
}
