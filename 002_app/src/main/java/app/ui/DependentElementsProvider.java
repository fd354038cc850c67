package app.ui;

/**
 * Gives the elements a diagram depends on: as references written with the diagram
 * (addDependentModels) and as references to resolve when it is read (addDependentElements).
 */
public interface DependentElementsProvider {

    /**
     * The write side: references written with the diagram into the host element.
     */
    void addDependentModels(Diagram2 diagram, XmlElement host, WriteContext2 writeContext);

    /**
     * The read side: references handed to the target to resolve.
     */
    void addDependentElements(XmlElement element, Diagram2 diagram, ElementSet elements, ValueTarget target);
}
