package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;

/**
 * Builds on a diagram the shape an XML element describes (DiagramElementAction): a shape of the
 * kind the element's tag names, at its "x"/"y" (else where the event happened), of its
 * "width"/"height" (else the default size). Not the ElementBuilder of source tags, whose shape
 * differs.
 */
public class DiagramXmlBuilder {

    /** The shape built, or null where the target is not a diagram of the modeler. */
    public DiagramElement build(XmlElement xmlElement, DiagramContext diagramContext, IDiagramUIModel target,
            EventInfo eventInfo) {
        // Only the modeler's own adapters carry a Diagram2; any other diagram model gives null.
        if (!(target instanceof DiagramUIModelAdapter)) {
            return null;
        }
        Diagram2 diagram = ((DiagramUIModelAdapter) target).getModel();
        DiagramElement element = diagram.createNode(xmlElement.getTagName());
        java.awt.Point at = eventInfo == null ? null : eventInfo.getLocation();
        // The attribute is used first, else the event's point, else where the new node was made.
        // For example, with no "x" and an event at (40, 70), x is 40.
        int x = xmlElement.getAttribute("x", at == null ? element.getX() : at.x);
        int y = xmlElement.getAttribute("y", at == null ? element.getY() : at.y);
        // The node's default size stays where "width" or "height" is not given.
        element.setBounds(x, y, xmlElement.getAttribute("width", element.getWidth()),
                xmlElement.getAttribute("height", element.getHeight()));
        return element;
    }
}
