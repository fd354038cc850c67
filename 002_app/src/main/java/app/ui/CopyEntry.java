package app.ui;

/**
 * The copy of one source object: the source (a diagram, a shape or connector, or a model element)
 * with the project it comes from, and the copy made of it in the target project.
 */
public class CopyEntry {

    /**
     * context is the project the source comes from, not the target project.
     */
    private final AbstractRefactoring owner;
    private final Project2 context;
    private final Diagram2 sourceDiagram;
    private final DiagramElement sourceDiagramElement;
    private final ModelElement2 sourceElement;
    /**
     * The copied fields are null until the copy of that kind has been made and recorded.
     */
    private Diagram2 copiedDiagram;
    private DiagramElement copiedDiagramElement;
    private ModelElement2 copiedElement;
    private boolean standalone;
    /**
     * blocked and excluded are set independently, and isSkipped treats them alike.
     */
    private boolean blocked;
    private boolean excluded;

    public CopyEntry(AbstractRefactoring owner, Project2 context, Diagram2 diagram) {
        this(owner, context, diagram, null, null);
    }

    public CopyEntry(AbstractRefactoring owner, Project2 context, DiagramElement element) {
        this(owner, context, null, element, null);
    }

    public CopyEntry(AbstractRefactoring owner, Project2 context, ModelElement2 element) {
        this(owner, context, null, null, element);
    }

    /**
     * Each public constructor fills exactly one source kind and leaves the other two null, so the
     * non-null source getter tells which kind this entry is.
     */
    private CopyEntry(AbstractRefactoring owner, Project2 context, Diagram2 diagram, DiagramElement diagramElement,
            ModelElement2 element) {
        this.owner = owner;
        this.context = context;
        this.sourceDiagram = diagram;
        this.sourceDiagramElement = diagramElement;
        this.sourceElement = element;
    }

    public AbstractRefactoring getOwner() {
        return owner;
    }

    public Project2 getContext() {
        return context;
    }

    public Diagram2 getSourceDiagram() {
        return sourceDiagram;
    }

    public DiagramElement getSourceDiagramElement() {
        return sourceDiagramElement;
    }

    public ModelElement2 getSourceElement() {
        return sourceElement;
    }

    public Diagram2 getCopiedDiagram() {
        return copiedDiagram;
    }

    public void setCopiedDiagram(Diagram2 copiedDiagram) {
        this.copiedDiagram = copiedDiagram;
    }

    public DiagramElement getCopiedDiagramElement() {
        return copiedDiagramElement;
    }

    public void setCopiedDiagramElement(DiagramElement copiedDiagramElement) {
        this.copiedDiagramElement = copiedDiagramElement;
    }

    public ModelElement2 getCopiedElement() {
        return copiedElement;
    }

    public void setCopiedElement(ModelElement2 copiedElement) {
        this.copiedElement = copiedElement;
    }

    public boolean isStandalone() {
        return standalone;
    }

    public void setStandalone(boolean standalone) {
        this.standalone = standalone;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }

    /** True when the source is not copied: it is blocked or excluded. */
    public boolean isSkipped() {
        // Either flag on its own skips the source. standalone plays no part in this.
        return blocked || excluded;
    }
}
