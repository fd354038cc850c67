package app.ui;

/**
 * An element known by its name; every model element is one.
 */
public interface NamedElement {

    String getName();
}
