package app.ui;

/** An element that belongs to diagrams of one type, such as "ActivityDiagram". */
public interface DiagramTyped {

    /**
     * The type name, in the form "ActivityDiagram", with no spaces.
     */
    String getDiagramType();
}
