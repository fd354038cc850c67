package app.ui;

/** Writes the activity diagrams nested in a diagram: a heading, then each one's name. */
public class ActivityDiagramWriter {

    public void write(ExportContext context, XmlElement diagram) throws Exception {
        // Shares SequenceDiagramWriter's nested writing; only the diagram kind differs.
        SequenceDiagramWriter.writeNested(context, diagram, "ActivityDiagram");
    }
}
