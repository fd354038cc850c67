package app.ui;

import java.util.Collection;

/**
 * Writes a diagram as a "Diagram" element added to the root: the diagram's id and name, then
 * whatever subclasses add in writeDiagramContent.
 */
public abstract class BaseDiagramWriter {

    protected XmlElement writeDiagram(XmlElement root, Diagram2 diagram, DiagramElement[] selectedElements,
            Collection savedElements) {
        // Returns the new "Diagram" element. An override of writeDiagramContent that does not call
        // this one writes no id or name.
        return writeDiagramContent(root.addElement("Diagram"), diagram, selectedElements, savedElements);
    }

    protected XmlElement writeDiagramContent(XmlElement root, Diagram2 diagram, DiagramElement[] selectedElements,
            Collection savedElements) {
        root.setAttribute("id", diagram.getId());
        // A null name leaves the attribute out.
        if (diagram.getName() != null) {
            root.setAttribute("name", diagram.getName());
        }
        return root;
    }
}
