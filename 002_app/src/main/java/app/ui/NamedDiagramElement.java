package app.ui;

/**
 * A shape or connector of a diagram that has a name of its own, read from the "name" attribute of
 * its XML (NamedElementFactory).
 */
public interface NamedDiagramElement {

    String getName();

    void setName(String name);
}
