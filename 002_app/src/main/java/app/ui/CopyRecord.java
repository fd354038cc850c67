package app.ui;

/**
 * The record of one copied object for the post copy (PostCopyProcessor): the source (a diagram, a
 * shape or connector, or a model element) with its project, and its copy. It reads a copy entry of
 * the run (CopyEntry).
 */
public class CopyRecord {

    /** The kinds of record, by their source. */
    public static final String DIAGRAM = "diagram";
    public static final String ELEMENT = "element";
    public static final String MODEL = "model";

    private final CopyEntry entry;

    public CopyRecord(CopyEntry entry) {
        this.entry = entry;
    }

    /** The project of the source. */
    public Project2 getProject() {
        return entry.getContext();
    }

    public Diagram2 getSourceDiagram() {
        return entry.getSourceDiagram();
    }

    public Diagram2 getTargetDiagram() {
        return entry.getCopiedDiagram();
    }

    public DiagramElement getSourceElement() {
        return entry.getSourceDiagramElement();
    }

    public DiagramElement getTargetElement() {
        return entry.getCopiedDiagramElement();
    }

    public ModelElement2 getSourceModel() {
        return entry.getSourceElement();
    }

    public ModelElement2 getTargetModel() {
        return entry.getCopiedElement();
    }

    /** The kind of the record: DIAGRAM, ELEMENT or MODEL. */
    public String getKind() {
        // A diagram source wins over a shape, and a shape over a model. A record with none of them
        // still reads as MODEL.
        if (entry.getSourceDiagram() != null) {
            return DIAGRAM;
        }
        return entry.getSourceDiagramElement() != null ? ELEMENT : MODEL;
    }

    /**
     * True when the copy of a model stays linked with its source: it is the source itself, the
     * element the source mirrors (ElementCopier reuses a mirror's source), or a copy made beside
     * the source in its own project (a duplicate), whose relationships stay the source's.
     */
    public boolean isLinked() {
        ModelElement2 source = entry.getSourceElement();
        ModelElement2 target = entry.getCopiedElement();
        // Both ends must be present. A source and copy in the same non-null repository are linked,
        // but two null repositories do not count.
        return source != null && target != null && (source == target || source.getMirrorSource() == target
                || (source.getModelRepository() != null && source.getModelRepository() == target.getModelRepository()));
    }
}
