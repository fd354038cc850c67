package app.ui;

/**
 * Builds a diagram of a type from the steps of a flow of events (a StepContainer) and rebuilds it
 * when the steps change: the diagram found by the id the flow keeps, else a new one in the
 * project; what was made before is found again through the links from the steps
 * (ModelLinkUtil). Subclasses make the shapes (ActivityDiagramBuilder, InteractionDiagram2); each
 * step of build calls a hook that they override under one of two names.
 */
public abstract class BaseDiagramBuilder {

    private final String diagramType;
    private final Project2 project;
    private final DiagramContext context;

    protected BaseDiagramBuilder(String diagramType, Project2 project, DiagramContext context) {
        this.diagramType = diagramType;
        this.project = project;
        this.context = context;
    }

    public String getDiagramType() {
        return diagramType;
    }

    /** The root of the project's model: new elements other than relationships become its children. */
    public ProjectModel getProject() {
        return project.getRepository().getRoot();
    }

    /** The context the builder works in: its model makes the relationships. */
    public DiagramContext getContext() {
        return context;
    }

    /**
     * Builds (or rebuilds) the diagram of the flow of events and returns it: found by the flow's
     * diagram id, else made as a top-level model of the project and named after the flow.
     */
    public Diagram2 build(DiagramElementNode node) {
        ModelRepository2 repository = project.getRepository();
        String id = node.getDiagramId();
        // A null or empty id skips the lookup, so a flow without a diagram yet gets a new one.
        ModelElement2 found = id == null || id.length() == 0 ? null : repository.getElementById(id);
        Diagram2 diagram = found instanceof Diagram2 && diagramType.equals(((Diagram2) found).getDiagramType())
                ? (Diagram2) found : null;
        // Whether the diagram is new decides both initDiagram and the layout after the build.
        boolean created = diagram == null;
        if (created) {
            diagram = repository.createDiagram(diagramType);
            diagram.setName(getElementName(node));
            initDiagram(diagram);
        }
        // Runs on every build, not only for a new diagram, so the flow always keeps the id of the
        // diagram it was built into.
        linkElementToModel(node, diagram);
        // Read before the build and written back after it, so style names the build changes are
        // put back; by default there are none (null).
        String[] styles = getExtraStyles(diagram);
        DiagramElementBuilder builder = createDiagramElement(node, diagram, new StyleSet(styles), new LayoutInfo(0, 0, 0),
                new DiagramPrefs(true));
        buildActivityNodes(builder);
        // A new diagram is always laid out; a rebuild is laid out only where supportsAutoLayout,
        // which is false unless a subclass says otherwise.
        if (created || supportsAutoLayout()) {
            applyAutoLayout(diagram, builder);
        }
        setExtraStyles(diagram, styles);
        // The project is marked changed on every build, whether or not the build changed anything.
        project.setDirty(true);
        return diagram;
    }

    // ---- hooks (each under the name ActivityDiagramBuilder overrides, then InteractionDiagram2's) ----

    /** The name a new diagram of the flow takes. */
    protected String getElementName(DiagramElementNode node) {
        // Each hook calls a second name. A subclass may override either one, but overriding the
        // outer name means the inner one is no longer called.
        return getLabel(node);
    }

    protected String getLabel(DiagramElementNode node) {
        return node.getSourceName();
    }

    /** Ties the flow to its diagram, so that a rebuild finds it. */
    protected void linkElementToModel(DiagramElementNode node, Diagram2 diagram) {
        onNodeCreated(node, diagram);
    }

    protected void onNodeCreated(DiagramElementNode node, Diagram2 diagram) {
        node.setDiagramId(diagram.getId());
    }

    /** The state of one build. */
    protected DiagramElementBuilder createDiagramElement(DiagramElementNode node, Diagram2 diagram, StyleSet styles,
            LayoutInfo layout, DiagramPrefs prefs) {
        return createElementBuilder(node, diagram, styles, layout, prefs);
    }

    protected DiagramElementBuilder createElementBuilder(DiagramElementNode node, Diagram2 diagram, StyleSet styles,
            LayoutInfo layout, DiagramPrefs prefs) {
        return new DiagramElementBuilder(node, diagram, styles, layout, prefs);
    }

    /** Lays the diagram out after a build: always for a new diagram, and on every rebuild where supportsAutoLayout. */
    protected void applyAutoLayout(Diagram2 diagram, DiagramElementBuilder builder) {
        layoutElement(diagram, builder);
    }

    protected void layoutElement(Diagram2 diagram, DiagramElementBuilder builder) {
    }

    /** Sets a new diagram up before its first build. */
    protected void initDiagram(Diagram2 diagram) {
        onDiagramLoaded(diagram);
    }

    protected void onDiagramLoaded(Diagram2 diagram) {
    }

    /** Whether a rebuild lays the diagram out again. */
    protected boolean supportsAutoLayout() {
        return canCreateElements();
    }

    protected boolean canCreateElements() {
        return false;
    }

    /** Makes (or finds again) the shapes and connectors of the steps. */
    protected void buildActivityNodes(DiagramElementBuilder builder) {
        buildElements(builder);
    }

    protected void buildElements(DiagramElementBuilder builder) {
    }

    /** The style names the diagram keeps across a rebuild. */
    protected String[] getExtraStyles(Diagram2 diagram) {
        return getLabels(diagram);
    }

    protected String[] getLabels(Diagram2 diagram) {
        // Null means the diagram keeps no style names across a rebuild.
        return null;
    }

    protected void setExtraStyles(Diagram2 diagram, String[] styles) {
        setLabels(diagram, styles);
    }

    protected void setLabels(Diagram2 diagram, String[] styles) {
    }

    // ---- the text of a step ----

    /** A step's text as its shape shows it: its name with its references resolved, or "Unnamed Step". */
    protected String describeStep(ActivityStep step, DiagramElementBuilder builder) {
        return describe(step, "Step");
    }

    protected String describeFragment(InteractionFragmentModel step, DiagramElementBuilder builder) {
        return describe(step, "Step");
    }

    /** An extension's text: its name with its references resolved, or "Unnamed Extension". */
    protected String describeDecision(DecisionStep step) {
        return describe(step, "Extension");
    }

    private String describe(ModelElement2 step, String type) {
        // The nickname wins over the name; an empty one counts as missing.
        String name = step.getNickname();
        if (name == null || name.length() == 0) {
            name = step.getName();
        }
        if (name == null || name.length() == 0) {
            // The whole phrase, such as "Unnamed Step", is what gets translated, not the type
            // alone.
            return Localizer.getInstance().translate("Unnamed " + type);
        }
        // References resolve against the context's model, or against the project's repository
        // where there is no context.
        return TokenStyles.format(name, step, getContext() == null ? project.getRepository() : getContext().getModel());
    }
}
