package v;

import app.ui.Diagram2;
import app.ui.DiagramElement;
import app.ui.XmlElement;
import java.util.Collection;

/**
 * Writes a diagram as XML. Kinds of diagram with attributes of their own add them in
 * addExtraAttributes (SequenceDiagramSerializer); a plain diagram has none.
 */
public class XmlDiagramSerializer {

    /** Adds the attributes of the diagram's kind to its XML element and gives the element back. */
    protected XmlElement addExtraAttributes(XmlElement xmlDiagram, Diagram2 diagram, DiagramElement[] shapes, Collection links) {
        // A plain diagram adds nothing; overriders get the shapes and links to read and must
        // return the element.
        return xmlDiagram;
    }
}
