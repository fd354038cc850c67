package app.ui;

/**
 * A registered node (ExportContext2.findNodeById) that draws, on the BPMN plane, the edges that
 * show its own model element and have no exporter of their own.
 */
public interface NodeDiagramExporter {

    /**
     * Writes the one edge given into the plane; the edge shows this node's own model element.
     */
    void writeDiagramElement(XmlElement process, XmlElement plane, DiagramElement edge, BpmnExporter exporter);
}
