package app.ui;

public interface ElementResolver {
    /**
     * Finds a reference by name and qualifier within the given element.
     */
    ElementReference resolve(ModelElement2 element, String name, String qualifier);

    /**
     * Finds a reference by name alone within the given element.
     */
    ElementReference resolve(ModelElement2 element, String name);

    /**
     * Applies the XML element to the builder (ModelVisitor hands it each element it visits).
     */
    void resolve(XmlElement element, ModelElementBuilder target);

    /**
     * The shape or connector of the diagram that the name stands for in the snapshot: the one with
     * that id, else the first whose model element has that name; null where none does (or where the
     * diagram is not one of the snapshot's project).
     */
    static DiagramElement resolve(lgq diagram, String name, ModelSnapshot snapshot) {
        if (!(diagram instanceof Diagram2) || name == null) {
            return null;
        }
        Diagram2 d = (Diagram2) diagram;
        if (snapshot != null && snapshot.model != null && d.getProject() != null && d.getProject() != snapshot.model) {
            return null;
        }
        DiagramElement byId = d.findElement(name);
        if (byId != null) {
            return byId;
        }
        DiagramElement[] elements = d.getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            ModelElement2 element = elements[i].getModelElement();
            if (element != null && name.equals(element.getName())) {
                return elements[i];
            }
        }
        return null;
    }
}
