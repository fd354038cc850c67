package app.ui;

/**
 * An element with an ID of its own (a use case, a requirement, ...), as the ID tables list it.
 */
public interface ModelElement4 {

    /** The id filled in for the element. */
    String getValue();

    /**
     * Sets the id that getValue gives back.
     */
    void setValue(String value);

    /** The diagram element the entry stands for. */
    DiagramElement getDiagramElement();
}
