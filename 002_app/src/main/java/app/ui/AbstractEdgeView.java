package app.ui;

import java.awt.Point;

/**
 * How a connector of one kind stands in its element of a diagram's XML (TransitionEdgeView for
 * transitions): the view is bound to the XML element and the connector; layoutEdge writes the
 * connector's id and kind, refreshEdge shows the connector again in the diagram's view.
 * writeConnection writes the ids of its ends (and of the model element it presents, where asked),
 * writeLineStyle its bend points, and updateConnection joins the connector to the shapes of the
 * written ids in the view's diagram.
 */
public abstract class AbstractEdgeView {

    /**
     * Written as the "type" attribute by layoutEdge; fixed by the subclass.
     */
    private final String elementType;
    private XmlElement xmlElement;
    private DiagramElement model;

    protected AbstractEdgeView(String elementType) {
        this.elementType = elementType;
    }

    /** The kind of connector the view is for ("Transition2"). */
    public String getElementType() {
        return elementType;
    }

    /** Binds the view to the connector's XML element and to the connector. */
    public void bind(XmlElement xmlElement, DiagramElement model) {
        this.xmlElement = xmlElement;
        this.model = model;
    }

    public XmlElement getXmlElement() {
        return xmlElement;
    }

    public DiagramElement getModel() {
        return model;
    }

    /** Writes the connector's id and kind into its XML element. */
    protected void layoutEdge(DiagramView view, ElementDefinition info) {
        // bind must have run first, or xmlElement and model are null; both attributes are
        // overwritten on every layout.
        xmlElement.setAttribute("id", model.getId());
        xmlElement.setAttribute("type", elementType);
    }

    /** Shows the connector again as it is now. */
    public void refreshEdge(DiagramView view) {
        view.refresh();
    }

    /** Writes the ids of the connector's ends, and of its model element where withModel is set. */
    protected void writeConnection(XmlElement xml, ControlFlowEdge edge, boolean withModel) {
        // An end not yet attached writes no attribute rather than an empty one.
        if (edge.getSourceNode() != null) {
            xml.setAttribute(ControlFlowEdge.SOURCE_KEY, edge.getSourceNode().getId());
        }
        if (edge.getTargetNode() != null) {
            xml.setAttribute(ControlFlowEdge.TARGET_KEY, edge.getTargetNode().getId());
        }
        // The model id is written only when asked for and when the connector presents a model
        // element.
        if (withModel && edge.getModelObject() != null) {
            xml.setAttribute("model", edge.getModelObject().getId());
        }
    }

    /** Writes the connector's bend points as "x,y" pairs separated by spaces. */
    protected void writeLineStyle(XmlElement xml, ControlFlowEdge edge) {
        // Two bend points (10,20) and (30,40) give "10,20 30,40"; a connector with no points
        // writes an empty value.
        Point[] points = edge.getPoints();
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < points.length; i++) {
            if (i > 0) {
                text.append(' ');
            }
            text.append(points[i].x).append(',').append(points[i].y);
        }
        xml.setAttribute(ControlFlowEdge.POINTS_KEY, text.toString());
    }

    /**
     * Joins the connector to the shapes of the written ids in the view's diagram, and, where
     * withModel is set, to the model element of the written id; an id the diagram lacks leaves
     * that end as it is.
     */
    protected void updateConnection(XmlElement xml, ControlFlowEdge edge, DiagramView view, boolean withModel) {
        Diagram2 diagram = view.getModel();
        // Only an ActivityNode is taken as an end; any other element under the id, or none, leaves
        // the source as it is.
        DiagramElement source = diagram.findElement(xml.getAttribute(ControlFlowEdge.SOURCE_KEY, ""));
        if (source instanceof ActivityNode) {
            edge.setSource((ActivityNode) source);
        }
        DiagramElement target = diagram.findElement(xml.getAttribute(ControlFlowEdge.TARGET_KEY, ""));
        if (target instanceof ActivityNode) {
            edge.setTarget((ActivityNode) target);
        }
        // Needs both the attribute and a repository; without either the connector keeps its model
        // element.
        if (withModel && xml.hasAttribute("model") && diagram.getModelRepository() != null) {
            edge.setModelObject(diagram.getModelRepository().getModelElementById(xml.getAttribute("model")));
        }
    }
}
