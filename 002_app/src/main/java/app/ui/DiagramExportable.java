package app.ui;

import java.util.Collection;

/** Writes a diagram, or the elements of it given, into an XML element (DiagramWriter). */
public interface DiagramExportable {

    /**
     * The collection is untyped, and what it holds is left to implementations.
     */
    XmlElement saveDiagram(XmlElement root, Diagram2 diagram, DiagramElement[] selectedElements,
            Collection savedElements);
}
