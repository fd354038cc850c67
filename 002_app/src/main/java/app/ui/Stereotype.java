package app.ui;

/**
 * A model element that is a stereotype (StubElement, the class of the element type "Stereotype").
 */
public interface Stereotype {
}
