package app.ui;

/**
 * What diagram elements are loaded into (NameUtil.findDiagramElement): a diagram, or a diagram
 * element that holds others, known by its id.
 */
public interface ElementContainer {

    /**
     * This is the id by which the container is found when elements are loaded.
     */
    String getId();

    /** Takes the element in as one of its own. */
    void addElement(DiagramElement element);
}
