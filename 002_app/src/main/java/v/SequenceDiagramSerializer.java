/*
 * Extends the XML diagram serializer so that a sequence diagram also records the id of its linked
 * interaction diagram as an attribute.
 */
package v;

import app.ui.Diagram2;
import app.ui.DiagramElement;
import app.ui.InteractionDiagram;
import app.ui.XmlElement;
import java.util.Collection;

public class SequenceDiagramSerializer extends XmlDiagramSerializer {
    @Override
    protected XmlElement addExtraAttributes (XmlElement xmlDiagram, Diagram2 diagram, DiagramElement[] shapes , Collection links) {
        xmlDiagram = super.addExtraAttributes(xmlDiagram, diagram, shapes, links);

        // Base attributes are written first. The cast means any diagram passed here must be a
        // SequenceDiagram2.
        InteractionDiagram interactionDiagram = ((SequenceDiagram2)diagram).getInteractionDiagram();
        // The attribute is omitted entirely when no interaction diagram is linked.
        if (interactionDiagram != null) {
            xmlDiagram.setAttribute ("interactionDiagramId", interactionDiagram.getId());
        }
        
        return xmlDiagram;
    } // end of addExtraAttributes method.
    
} // end of SequenceDiagramSerializer class.
