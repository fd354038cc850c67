package app.ui;

import java.awt.Point;

/**
 * A shape or connector a BPMN export registered (ExportContext2.exportShape), found by its id and
 * by the id of its model element; it draws an edge that shows its model element as a BPMNEdge of
 * its own BPMN element.
 */
public class DiagramNode3 implements NodeDiagramExporter {

    private final DiagramElement shape;
    private final ExportContext2 context;

    public DiagramNode3(DiagramElement shape, ExportContext2 context) {
        this.shape = shape;
        this.context = context;
    }

    public DiagramElement getShape() {
        return shape;
    }

    public void writeDiagramElement(XmlElement process, XmlElement plane, DiagramElement edge, BpmnExporter exporter) {
        XmlElement di = plane.addChild("bpmndi:BPMNEdge");
        di.setAttribute("id", "edge-" + context.getElementId(edge));
        di.setAttribute("bpmnElement", context.getXmlId(shape));
        Point[] points = BpmnShapeExporter.waypoints(edge);
        for (int i = 0; i < points.length; i++) {
            XmlElement waypoint = di.addChild("omgdi:waypoint");
            waypoint.setAttribute("x", points[i].x);
            waypoint.setAttribute("y", points[i].y);
        }
    }
}
