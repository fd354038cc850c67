package app.ui;

/**
 * A model element that lives in a SubElementList of its owner.
 */
public abstract class SubElement extends ModelElement2 {
}
