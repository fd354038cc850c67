package app.ui;

/** Writes the collaboration diagrams nested in a diagram: a heading, then each one's name. */
public class CollaborationDiagramWriter {

    public void write(ExportContext context, XmlElement diagram) throws Exception {
        // The same nested writer as for sequence diagrams. Only the element name differs.
        SequenceDiagramWriter.writeNested(context, diagram, "CollaborationDiagram");
    }
}
