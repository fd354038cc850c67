package app.ui;

/**
 * A helper a shape gives for one element type (BaseDiagramElement.createHelper): it works on that
 * shape.
 */
public interface ElementHelper {

    DiagramElement getElement();
}
