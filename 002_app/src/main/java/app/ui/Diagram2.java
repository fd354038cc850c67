package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A diagram of a project. It is a model element, saved and reopened with its project: a top-level
 * model of its own, or the child of the model element that owns it. Its type (for example
 * "ClassDiagram") tells DiagramFactory which editor shows it. Its children are the shapes
 * (ActivityNode) and connectors (ControlFlowEdge) on it; a shape can hold further shapes.
 */
public class Diagram2 extends AbstractModelElement implements Presentation, lgq, ElementContainer, StyledDiagram, AbstractDiagram {

    /** The model type diagrams are saved under. */
    public static final String MODEL_TYPE = "Diagram";
    /**
     * These keys are the names written into saved projects; renaming one leaves older files
     * unreadable by readContent.
     */
    public static final String DIAGRAM_TYPE_KEY = "diagramType";
    public static final String DOCUMENTATION_KEY = "documentation";
    /** The property change fired when the diagram's views should paint it again. */
    public static final String REFRESH_KEY = "refresh";

    /**
     * Stays null on a diagram the repository creates until readContent sets it.
     */
    private String diagramType;
    private String documentation;

    /** The repository creates saved diagrams through this constructor; the type is read back. */
    public Diagram2(ElementType2 type) {
        // Leaves the diagram type unset; readContent reads it back and refuses a node that has
        // none.
        super(type);
    }

    /** A new diagram of the given type, for example "ClassDiagram". */
    public Diagram2(String diagramType) {
        // Saved under the shared "Diagram" model type; the diagram type is kept in its own field.
        this(MODEL_TYPE, diagramType);
    }

    /** A new diagram saved under its own model type (a diagram class of its own). */
    protected Diagram2(String modelType, String diagramType) {
        // The element type is looked up by model type, so a subclass with a model type of its own
        // needs a type registered under that name.
        this(SchemaRegistry.getInstance().getElementType(modelType));
        this.diagramType = diagramType;
    }

    /**
     * A new diagram of a diagram class of its own (CrcCardDiagramBase): saved under its diagram
     * type as its model type, with its first documentation (the lines given, one a line) and
     * whether its shapes show their stereotypes.
     */
    protected Diagram2(String diagramType, String[] documentationLines, boolean showStereotypes) {
        // The diagram type doubles as the model type.
        this(diagramType, diagramType);
        // An empty array leaves the documentation null, not empty. For example, {"a", "b"} gives
        // "a\nb".
        if (documentationLines.length > 0) {
            this.documentation = String.join("\n", documentationLines);
        }
        this.showStereotypes = showStereotypes;
    }

    /** A new diagram of the given type, of the class that diagrams of that type have. */
    public static Diagram2 create(String diagramType) {
        // Each special type gets its own class. Any other type, unknown ones included, falls back
        // to a plain Diagram2 of that type.
        if (CrcCardDiagram.TYPE.equals(diagramType)) {
            return new CrcCardDiagram();
        }
        if (ProcessInfo.DIAGRAM_TYPE.equals(diagramType)) {
            return new ProcessInfo();
        }
        if (ClassDiagram.TYPE.equals(diagramType)) {
            return new ClassDiagram();
        }
        if (ChartDiagram.TYPE.equals(diagramType)) {
            return new ChartDiagram();
        }
        if (ErDiagram.TYPE.equals(diagramType)) {
            return new ErDiagram();
        }
        if (OverviewDiagram.TYPE.equals(diagramType)) {
            return new OverviewDiagram();
        }
        return InteractionDiagram.TYPE.equals(diagramType) ? new InteractionDiagram() : new Diagram2(diagramType);
    }

    // ---- type and name ----

    /** The diagram type, for example "ClassDiagram" or "UseCaseDiagram". */
    /** Gives a new diagram its id, before it joins a repository (DiagramStore.registerDiagram). */
    public void setId(String id) {
        // Sets the id directly, without going through a repository. setSchema goes through
        // changeId instead when the diagram is in a repository.
        r_setId(id);
    }

    public String getDiagramType() {
        return diagramType;
    }

    public String getTypeName() {
        return diagramType;
    }

    public String getType() {
        return diagramType;
    }

    public String getDiagramName() {
        return getName();
    }

    public String getTitle() {
        return getName();
    }

    public String getDisplayName() {
        return getName();
    }

    public String getDocumentation() {
        return documentation;
    }

    public void setDocumentation(String value) {
        // The comparison is null-safe. Setting the same value again neither marks the project
        // modified nor fires an event.
        if (documentation == null ? value != null : !documentation.equals(value)) {
            String oldValue = documentation;
            documentation = value;
            modified();
            // The project is marked modified before listeners hear of the change.
            r_firePropertyChange(DOCUMENTATION_KEY, oldValue, value);
        }
    }

    /** The name and description the diagram is known by (AbstractDiagramElement). */
    public Moniker getMoniker() {
        return new Moniker(this);
    }

    /** The diagram's place among the diagrams of the element that holds it; null where none holds it. */
    public DiagramHierarchy getHierarchy() {
        ModelElement2 parent = getParent();
        return parent == null ? null : new DiagramHierarchy(parent, this);
    }

    /** The model element that owns the diagram, or null for a diagram of the project itself. */
    public ModelElement2 getOwner() {
        ModelElement2 parent = getParent();
        // A diagram directly under the repository's root counts as the project's own and has no
        // owner. Any other diagram's parent is returned as its owner.
        return parent != null && parent.getParent() == null && ModelRepository2.ROOT_TYPE.equals(parent.getModelType())
                ? null : parent;
    }

    public ModelElement2 getOwnerElement() {
        return getOwner();
    }

    public ModelElement2 getParentModel() {
        return getOwner();
    }

    public ModelElement2 getModelElement() {
        return getOwner();
    }

    /** Takes a new group (ShapeGroup()); it is one of the diagram's groups once it has shapes. */
    public void addGroup(ShapeGroup group) {
        // Only tells the group its diagram; this diagram keeps no list of it unless addShapeGroup
        // is used.
        group.setDiagram(this);
    }

    public boolean isReadOnly() {
        return !canModify();
    }

    public boolean isModifiable() {
        return canModify();
    }

    /**
     * Applies the number of the choice picked in the diagram's numbered choices (a
     * DiagramActionGroup, through ActionCommandHandler). A diagram without numbered choices
     * keeps itself as it is.
     */
    public void applyActionValue(int value) {
    }

    // ---- shapes and connectors ----

    /** Creates a shape of the kind and puts it on the diagram. */
    public DiagramElement createNode(String elementType) {
        return createNode(elementType, true);
    }

    /**
     * Creates a shape of the kind, in the diagram's repository, with the default size. With
     * addToDiagram it is put on the diagram; else the caller puts it inside another shape.
     */
    public DiagramElement createNode(String elementType, boolean addToDiagram) {
        // The schema may hand back a connector kind. It is then placed as it is, without the
        // shape's default size.
        DiagramElement kind = SchemaRegistry.getInstance().newDiagramElement(elementType);
        if (kind instanceof ControlFlowEdge) {
            // a connector kind (a message of a sequence diagram, InteractionDiagram2)
            place(kind, addToDiagram);
            return kind;
        }
        // A kind the schema gives no shape class for becomes a plain ActivityNode that carries the
        // requested type.
        ActivityNode node = kind instanceof ActivityNode ? (ActivityNode) kind : new ActivityNode(elementType);
        // Every new shape starts at the default size, whatever size the schema's kind came with.
        node.setSize(ActivityNode.DEFAULT_WIDTH, ActivityNode.DEFAULT_HEIGHT);
        place(node, addToDiagram);
        return node;
    }

    /** A shape of the type for an import (UmlImporter), made as createNode makes it. */
    public DiagramElement createDiagramElement(String elementType, boolean addToDiagram) {
        return createNode(elementType, addToDiagram);
    }

    /**
     * A shape of the type for an import that found none it made before (SystemArchitectImporter):
     * made as createNode makes it, put on the diagram with addToDiagram.
     */
    public DiagramElement getOrCreateSymbol(String elementType, boolean addToDiagram) {
        return createNode(elementType, addToDiagram);
    }

    /** Creates a connector of the kind and puts it on the diagram; its ends are set afterwards. */
    public DiagramElement createEdge(String elementType) {
        DiagramElement kind = SchemaRegistry.getInstance().newDiagramElement(elementType);
        // A kind that is not a connector becomes a plain ControlFlowEdge that carries the
        // requested type.
        ControlFlowEdge edge = kind instanceof ControlFlowEdge ? (ControlFlowEdge) kind : new ControlFlowEdge(elementType);
        place(edge, true);
        return edge;
    }

    private void place(DiagramElement element, boolean addToDiagram) {
        // Without addToDiagram the element is only attached to the repository, and the caller must
        // add it to its parent shape. Without a repository it stays detached.
        if (addToDiagram) {
            addChild(element);
        } else if (getModelRepository() != null) {
            getModelRepository().attach(element, false);
        }
    }

    /** The factory of the shapes of the kind on this diagram (FragmentTool: a combined fragment's). */
    public ElementFactory createElement(String elementType, String diagramType) {
        return new ElementFactory(this, elementType, diagramType);
    }

    /** Puts the figure's shape on the diagram, where it is not on it yet. */
    public void add(SelectableFigure figure) {
        DiagramElement element = figure.getDiagramElement();
        // Only the direct parent is checked, so placing the same figure twice does not add its
        // shape twice.
        if (element.getParent() != this) {
            place(element, true);
        }
    }

    /** The handle that makes shapes of the kind, of a diagram of the type (a message tool's ends, InteractionActorNode). */
    public ModelHandle getShapeType(String elementType, String diagramType) {
        return new ShapeKindHandle(elementType, diagramType);
    }

    /** The kind of connector of the type, of a diagram of the type (what a message tool draws). */
    public ConnectorKind getConnectorType(String elementType, String diagramType) {
        return new ConnectorKind(elementType, diagramType);
    }

    /** The tool groups of the diagram's palette made for it (InteractionActorNode), in the order added. */
    private transient java.util.List<ToolGroup> toolGroups;

    /** Adds a tool group made for the diagram, where it is not added yet. */
    public void add(ToolGroup group) {
        // The list is made on first use. A group already in it by equals is not added again.
        if (toolGroups == null) {
            toolGroups = new java.util.ArrayList<ToolGroup>();
        }
        if (!toolGroups.contains(group)) {
            toolGroups.add(group);
        }
    }

    public java.util.List<ToolGroup> getToolGroups() {
        // Returns a read-only view, or an empty list when no group was added.
        return toolGroups == null ? java.util.Collections.<ToolGroup>emptyList()
                : java.util.Collections.unmodifiableList(toolGroups);
    }

    /** Says where a tool group of the diagram goes: its order among the groups added. */
    public ToolPlacer getToolPlacer() {
        return new ToolPlacer(this);
    }

    /** Selects the figure's shape in the main window's tab that shows this diagram, where one does. */
    public void selectElement(SelectableFigure figure, java.awt.event.MouseEvent event) {
        ProjectFrame frame = ProjectFrame.getInstance();
        DiagramEditor editor = frame == null ? null : frame.findEditor(getId());
        // Only a DiagramPanelBase pane is asked to select. A diagram with no open tab selects
        // nothing.
        if (editor != null && editor.getView() != null && editor.getView().getDiagramPane() instanceof DiagramPanelBase) {
            editor.getView().getDiagramPane().selectDiagramElements(new DiagramElement[] {figure.getDiagramElement()});
        }
    }

    /** The steps tools make on this diagram, as undo steps. */
    public CommandHistory getCommandStack() {
        // A new history object is made on every call.
        return new CommandHistory(this);
    }

    /** Puts the connector on the diagram, where it is not on it yet (ConnectorPresenter). */
    public void addEdge(acbc edge) {
        DiagramElement element = edge.getDiagramElement();
        if (element.getParent() != this) {
            place(element, true);
        }
    }

    /** Every shape and connector on the diagram, those inside shapes included, parents first. */
    public DiagramElement[] getDiagramElements() {
        List<DiagramElement> list = new ArrayList<DiagramElement>();
        // Walks depth first. A diagram holding A (which holds B) and C gives A, B, C.
        collect(getChildren(), list);
        return list.toArray(new DiagramElement[list.size()]);
    }

    private static void collect(ModelElement2[] elements, List<DiagramElement> list) {
        for (int i = 0; i < elements.length; i++) {
            // Children that are not diagram elements are skipped together with everything below
            // them.
            if (elements[i] instanceof DiagramElement) {
                list.add((DiagramElement) elements[i]);
                collect(elements[i].getChildren(), list);
            }
        }
    }

    public Iterator elementIterator() {
        // Iterates over a snapshot, so later changes are not seen. The iterator of Arrays.asList
        // does not support remove.
        return Arrays.asList(getDiagramElements()).iterator();
    }

    public int getElementCount() {
        // Walks the whole tree on every call.
        return getDiagramElements().length;
    }

    /** The shapes on the diagram, those inside shapes included. */
    public ActivityNode[] getShapes() {
        List<ActivityNode> list = new ArrayList<ActivityNode>();
        DiagramElement[] elements = getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof ActivityNode) {
                list.add((ActivityNode) elements[i]);
            }
        }
        return list.toArray(new ActivityNode[list.size()]);
    }

    public Iterator shapeIterator() {
        return Arrays.asList(getShapes()).iterator();
    }

    /** The connectors on the diagram. */
    public ControlFlowEdge[] getConnectors() {
        List<ControlFlowEdge> list = new ArrayList<ControlFlowEdge>();
        DiagramElement[] elements = getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof ControlFlowEdge) {
                list.add((ControlFlowEdge) elements[i]);
            }
        }
        return list.toArray(new ControlFlowEdge[list.size()]);
    }

    /** The shapes and connectors of the kind. */
    public DiagramElement[] findElementsByType(String elementType) {
        List<DiagramElement> list = new ArrayList<DiagramElement>();
        DiagramElement[] elements = getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            // elementType must not be null. It is the receiver of equals, so a null type throws.
            if (elementType.equals(elements[i].getElementType())) {
                list.add(elements[i]);
            }
        }
        return list.toArray(new DiagramElement[list.size()]);
    }

    /** The shape or connector with the id, or null. */
    public DiagramElement findElement(String id) {
        DiagramElement[] elements = getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            // The first match in parents-first order wins. A null id finds nothing.
            if (elements[i].getId().equals(id)) {
                return elements[i];
            }
        }
        return null;
    }

    // ---- presentation ----

    /** The shapes and connectors that lie on the diagram itself. */
    public List getContents() {
        // Only direct children, unlike getDiagramElements, which also includes the shapes inside
        // shapes.
        List<DiagramElement> list = new ArrayList<DiagramElement>();
        ModelElement2[] children = getChildren();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof DiagramElement) {
                list.add((DiagramElement) children[i]);
            }
        }
        return list;
    }

    /**
     * Generates the SQL of the database shapes on the diagram through the project's
     * object-relational mapping; the command names what the user chose.
     */
    public void generateSql(String command) {
        Project2 project = getProject();
        if (project != null) {
            project.getOrmSupport().generateSql(this, command);
        }
    }

    /** The diagram's info: the diagram itself (a process diagram's is its ProcessInfo). */
    public Diagram2 getInfo() {
        return this;
    }

    /** True while the diagram's repository is loading. */
    public boolean isLoading() {
        ModelRepository2 repository = getModelRepository();
        return repository != null && repository.isLoading();
    }

    public boolean isDisposed() {
        return isDeleted();
    }

    /** Tells the diagram's views to paint it again. */
    public void refreshView() {
        // Listeners recognise a repaint request by the key; the values carry no change.
        r_firePropertyChange(REFRESH_KEY, null, this);
    }

    /** A model element the diagram shows has changed: its views paint it again. */
    static void handlePropertyChange(Diagram2 diagram) {
        diagram.refreshView();
    }

    // ---- presentation options ----

    /** Whether the diagram's associations show their stereotypes (Presentation Options). */
    public static final String SHOW_STEREOTYPES_KEY = "showStereotypes";

    private boolean showStereotypes;

    public boolean isShowStereotypes() {
        return showStereotypes;
    }

    public void setShowStereotypes(boolean value) {
        if (showStereotypes != value) {
            showStereotypes = value;
            modified();
            // The old value is the negation of the new one, because this is reached only on a real
            // change.
            r_firePropertyChange(SHOW_STEREOTYPES_KEY, Boolean.valueOf(!value), Boolean.valueOf(value));
        }
    }

    @Override
    public boolean getModelPropertyAsBoolean(String key) {
        // Only this key maps to the field; every other key goes to the base class.
        return SHOW_STEREOTYPES_KEY.equals(key) ? showStereotypes : super.getModelPropertyAsBoolean(key);
    }

    @Override
    public boolean setModelPropertyAsBoolean(String key, boolean value) {
        if (SHOW_STEREOTYPES_KEY.equals(key)) {
            setShowStereotypes(value);
            return true;
        }
        return super.setModelPropertyAsBoolean(key, value);
    }

    // ---- persistence ----

    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        // The subclass's node comes first, so its keys and the diagram's own keys share one node.
        ModelNode node = createModel(format);
        writeString(node, DIAGRAM_TYPE_KEY, diagramType);
        writeString(node, DOCUMENTATION_KEY, documentation);
        // Only a true value is written. Reading defaults to false, so an absent key means false.
        if (showStereotypes) {
            writeBoolean(node, SHOW_STEREOTYPES_KEY, true);
        }
        // The "custom." prefix is what lets readContent tell these keys apart. They are written in
        // the order the map holds them.
        for (java.util.Map.Entry<String, String> entry : customProperties.entrySet()) {
            writeString(node, CUSTOM_PREFIX + entry.getKey(), entry.getValue());
        }
        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        // The base reads its own part first, before the diagram's keys.
        super.readContent(node, format, monitor);
        diagramType = readString(node, DIAGRAM_TYPE_KEY, null);
        // A diagram without a type cannot be shown, so the load fails and names the node's id.
        if (diagramType == null) {
            throw new LoadException("diagram " + node.getId() + " has no type");
        }
        documentation = readString(node, DOCUMENTATION_KEY, null);
        showStereotypes = readBoolean(node, SHOW_STEREOTYPES_KEY, false);
        String[] keys = node.getPropertyNames();
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].startsWith(CUSTOM_PREFIX)) {
                // The prefix is stripped, so the saved key "custom.bpmnId" is read back under
                // "bpmnId".
                customProperties.put(keys[i].substring(CUSTOM_PREFIX.length()), readString(node, keys[i], null));
            }
        }
        // Runs last, so a subclass sees the type, the documentation and the custom properties
        // already read.
        populateModel(node, new DiagramProfile(format, monitor));
    }

    /** The node the diagram is saved as, before the diagram's own keys are written into it; a diagram class of its own adds its keys. */
    protected ModelNode createModel(PersistenceFormat format) throws IOException {
        return super.writeContent(format);
    }

    /** Reads what a diagram class of its own keeps in the node, once the diagram's own keys are read; the base keeps nothing more. */
    protected void populateModel(ModelNode model, DiagramProfile profile) throws IOException, LoadException {
    }

    /** Reads what a diagram class of its own keeps in a node of the diagram saved again into it; the base keeps nothing more. */
    protected void updateModel(ModelNode model, DiagramProfile profile) throws IOException, LoadException {
    }

    // ---- copy ----

    /** The diagram's properties, as a copy of the diagram walks through them. */
    public ModelProperty[] getEnds() {
        return toModelPropertyArray();
    }

    /** Marks the project of a diagram that has changed as changed; false leaves it as it is. */
    public void setModified(boolean value) {
        // False clears no modified state; only true has an effect.
        if (value) {
            modified();
        }
    }

    /** True where the diagram has a shape or connector of the id (a view of an element). */
    public boolean containsView(String id) {
        return id != null && findElement(id) != null;
    }

    /** The shape or connector with the id, or null. */
    public DiagramElement findDiagramElement(String id) {
        return findElement(id);
    // ---- commands ----

    }

    /** The diagram command that puts the shapes in a column. */
    public static final String LAYOUT_VERTICAL = "layoutVertical";
    /** The diagram command that puts the shapes in a row. */
    public static final String LAYOUT_HORIZONTAL = "layoutHorizontal";
    /** The room the layout commands leave between shapes, in model units. */
    public static final int LAYOUT_GAP = 30;

    /**
     * Runs the diagram command with the name: LAYOUT_VERTICAL or LAYOUT_HORIZONTAL. A name of no
     * command is logged and changes nothing.
     */
    public void runCommand(String command) {
        if (LAYOUT_VERTICAL.equals(command)) {
            // Both layouts use LAYOUT_GAP, so shapes end up 30 model units apart.
            layoutShapes(true, LAYOUT_GAP);
        } else if (LAYOUT_HORIZONTAL.equals(command)) {
            layoutShapes(false, LAYOUT_GAP);
        } else {
            Log.logWarning("No diagram command " + command);
        }
    }

    /**
     * Puts the shapes that lie on the diagram itself in one column, ordered from top to bottom,
     * or in one row, ordered from left to right, gap apart, from the top left corner of them all.
     * Shapes inside them move along and the connectors are routed again. The bounds before are
     * recorded for undo.
     */
    public void layoutShapes(boolean vertical, int gap) {
        // Only shapes lying on the diagram itself are arranged. Nested shapes keep their place
        // inside their parent and move with it.
        List<ActivityNode> shapes = new ArrayList<ActivityNode>();
        for (Object element : getContents()) {
            if (element instanceof ActivityNode) {
                shapes.add((ActivityNode) element);
            }
        }
        // With no shape there is nothing to arrange, no undo edits are recorded, and connectors
        // are left alone.
        if (shapes.isEmpty()) {
            return;
        }
        // A final copy of the parameter for the anonymous comparator.
        final boolean column = vertical;
        java.util.Collections.sort(shapes, new java.util.Comparator<ActivityNode>() {
            public int compare(ActivityNode a, ActivityNode b) {
                // Sorts on the main axis first and breaks ties on the other one. In a column,
                // (10,50) comes before (40,50), and both come before (0,90).
                int first = column ? a.getY() - b.getY() : a.getX() - b.getX();
                return first != 0 ? first : column ? a.getX() - b.getX() : a.getY() - b.getY();
            }
        });
        // The start corner takes the smallest x and the smallest y separately. Shapes at (50,200)
        // and (120,80) start at (50,80), a point no shape had.
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        for (ActivityNode shape : shapes) {
            left = Math.min(left, shape.getX());
            top = Math.min(top, shape.getY());
        }
        ChangeRecorder recorder = ChangeRecorder.current();
        // All bounds are recorded before anything moves, including nested shapes and connectors,
        // so one undo restores the whole layout.
        if (recorder.isRecording()) {
            DiagramElement[] elements = getDiagramElements();
            for (int i = 0; i < elements.length; i++) {
                recorder.record(elements[i].createBoundsEdit());
            }
        }
        // For a column with top 80, heights 40 and 60, and gap 30, the shapes land at y 80 and
        // 150, and the next one would go at 240.
        int x = left;
        int y = top;
        for (ActivityNode shape : shapes) {
            // The offset is taken from the shape's current position, so inner shapes get the same
            // offset.
            moveWithInnerShapes(shape, x - shape.getX(), y - shape.getY());
            if (vertical) {
                y += shape.getHeight() + gap;
            } else {
                x += shape.getWidth() + gap;
            }
        }
        // Connectors are rerouted only after every shape has moved, so both ends are at their
        // final places.
        ControlFlowEdge[] connectors = getConnectors();
        for (int i = 0; i < connectors.length; i++) {
            connectors[i].reroute();
            connectors[i].updateBounds();
        }
    }

    /** Moves the shape by the offset, and the shapes inside it with it. */
    private static void moveWithInnerShapes(ActivityNode node, int dx, int dy) {
        // Inner shapes get the same offset, which keeps their position relative to their parent.
        node.setLocation(node.getX() + dx, node.getY() + dy);
        ActivityNode[] inner = node.getNodes();
        for (int i = 0; i < inner.length; i++) {
            moveWithInnerShapes(inner[i], dx, dy);
        }
    }

    /**
     * Kept in memory only; writeContent does not save these values.
     */
    private final java.util.Map<String, Object> clientProperties = new java.util.HashMap<String, Object>();

    /** The diagrams of this diagram's project, or null while it belongs to no project. */
    public ProjectRepository getProjectRepository() {
        Project2 project = getProject();
        // A new wrapper is made on every call.
        return project == null ? null : new ProjectRepository(project);
    }

    /**
     * Keeps a value under the key with this diagram while the modeler runs (null removes it); the
     * diagram's listeners are told of a change under the key's name (an open DiagramPanel shows a
     * new "diagramBackground": BackgroundChangeListener).
     */
    public void setProperty(String key, Object value) {
        // The event carries whatever the map held under the key before, or null.
        Object oldValue = value == null ? clientProperties.remove(key) : clientProperties.put(key, value);
        r_firePropertyChange(key, oldValue, value);
    }

    /** Keeps the value under the key, as setProperty does (ElementArrayEditor). */
    public void putProperty(String key, Object value) {
        setProperty(key, value);
    }

    /** The value kept under the key by setProperty, or null. */
    public Object getProperty(String key) {
        return clientProperties.get(key);
    }

    // ---- custom properties, saved with the diagram (BpmnElementWrapper2: its BPMN id) ----

    private static final String CUSTOM_PREFIX = "custom.";

    private final java.util.Map<String, String> customProperties = new java.util.LinkedHashMap<String, String>();

    /** Sets a custom property, saved with the diagram; null removes it. */
    public void setCustomProperty(String key, String value) {
        // Unlike setProperty, the project is marked modified and an event is fired only when the
        // value really changes. Removing an absent key does nothing.
        String oldValue = value == null ? customProperties.remove(key) : customProperties.put(key, value);
        if (oldValue == null ? value != null : !oldValue.equals(value)) {
            modified();
            // The event name carries the prefix, the same as the saved key.
            r_firePropertyChange(CUSTOM_PREFIX + key, oldValue, value);
        }
    }

    public String getCustomProperty(String key) {
        return customProperties.get(key);
    }

    /** The BPMN id of the diagram (its custom property "bpmnId", as BpmnElementWrapper2 keeps it); null for none. */
    public String getBpmnId() {
        return getCustomProperty("bpmnId");
    }

    /** The keys of the custom properties set, in the order they were set. */
    public String[] getCustomPropertyKeys() {
        // A key set again keeps its first place; a key removed and set again goes last.
        return customProperties.keySet().toArray(new String[customProperties.size()]);
    }

    /** The diagram's kind (getDiagramType), as DiagramFactoryRegistry names its factory. */
    public String getDiagramTypeName() {
        return getDiagramType();
    }

    /** The diagram as a proxy of its project (BpmnElementWrapper2 walks up from it); null outside a project. */
    public ModelProxy getModelProxy(boolean create) {
        Project2 project = getProject();
        // With create set, a proxy is made even while the project is null.
        return project == null && !create ? null : new ModelProxy(project, this);
    }

    /** The entry of the project the diagram is in; null outside a project. */
    public ProjectEntry getProjectEntry() {
        Project2 project = getProject();
        return project == null ? null : new ProjectEntry(project);
    }

    /** The manager of the open projects. */
    public ProjectManager getProjectManager() {
        return ProjectManager.getInstance();
    }

    // ---- the preview of the diagram (PreviewPanel) ----

    /** Measures the diagram's picture. */
    private String tag;

    /** Marks the diagram with a tag (the process archive export sets one on the diagram it writes). */
    public void setTag(String value) {
        // Kept in memory only; the tag is not saved with the diagram.
        tag = value;
    }

    public DiagramRenderer getRenderer() {
        return new DiagramRenderer();
    }

    /** True when the diagram has something to show in a preview: a shape or a connector. */
    public boolean isPreviewable() {
        // Only shapes and connectors on the diagram itself count.
        return !getContents().isEmpty();
    }

    /** The listener is told of each change of the diagram's properties; none for null. */
    public void addModelListener(ModelListener listener) {
        // A null listener is ignored, not added.
        if (listener != null) {
            addPropertyChangeListener(listener);
        }
    }

    public void removeModelListener(ModelListener listener) {
        if (listener != null) {
            removePropertyChangeListener(listener);
        }
    }

    // ---- copies ----

    /**
     * A copy of the diagram, of its type and with the name, in the owner (ToBeProcessAction): its
     * shapes, with the shapes inside them, and its connectors, at the same places and in the same
     * style, presenting the same model elements. The model tree shows it, and it is opened in its
     * tab, where the main window shows the project.
     */
    public Diagram2 copyTo(ModelElement2 owner, String name) {
        // Made through create, so the copy gets the class that belongs to the diagram type.
        Diagram2 copy = create(getDiagramType());
        // The copy joins the owner first, so it has a repository when its shapes are created and
        // attached.
        owner.addChild(copy);
        copy.setName(name);
        java.util.Map<DiagramElement, DiagramElement> copies = new java.util.HashMap<DiagramElement, DiagramElement>();
        // Shapes are copied first, so the map holds every copied shape before the connectors look
        // up their ends.
        copyShapes(this, copy, copy, copies);
        ControlFlowEdge[] connectors = getConnectors();
        for (int i = 0; i < connectors.length; i++) {
            ControlFlowEdge edge = (ControlFlowEdge) copy.createEdge(connectors[i].getElementType());
            edge.copyStyle(connectors[i]);
            edge.setModelElement(connectors[i].getModelElement());
            // An end shape that was not copied gives null from the map.
            edge.setSource((ActivityNode) copies.get(connectors[i].getSourceNode()));
            edge.setTarget((ActivityNode) copies.get(connectors[i].getTargetNode()));
            java.awt.Point[] points = connectors[i].getPoints();
            for (int j = 0; j < points.length; j++) {
                edge.setPoints(points[j].x, points[j].y);
            }
        }
        ProjectRepository projects = copy.getProjectRepository();
        if (projects != null) {
            // Only a copy that belongs to a project marks that project changed and is opened.
            projects.getProject().setDirty(true);
            projects.showCopy(copy);
        }
        return copy;
    }

    /** Copies the shapes held by the source (a diagram or a shape) into the target. */
    private static void copyShapes(ModelElement2 source, ModelElement2 target, Diagram2 copy,
            java.util.Map<DiagramElement, DiagramElement> copies) {
        ModelElement2[] children = source.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof ActivityNode) {
                ActivityNode shape = (ActivityNode) children[i];
                // Shapes at the top level go on the copy itself. Nested ones are only attached
                // first and then added to their copied parent.
                DiagramElement node = copy.createNode(shape.getElementType(), target == copy);
                if (target != copy) {
                    target.addChild(node);
                }
                node.copyStyle(shape);
                node.setBounds(shape.getX(), shape.getY(), shape.getWidth(), shape.getHeight());
                node.setModelElement(shape.getModelElement());
                // The copy is recorded before its inner shapes are copied, so the map is complete
                // once the walk ends.
                copies.put(shape, node);
                copyShapes(shape, node, copy, copies);
            }
        }
    }

    /** The notes and comments on the diagram (its shapes that are annotations). */
    public Annotation[] getAnnotations() {
        List<Annotation> annotations = new ArrayList<Annotation>();
        DiagramElement[] shapes = getDiagramElements();
        for (int i = 0; i < shapes.length; i++) {
            if (Annotation.isAnnotation(shapes[i])) {
                annotations.add(new Annotation(shapes[i]));
            }
        }
        return annotations.toArray(new Annotation[annotations.size()]);
    }

    /** The project the diagram belongs to, or null. */
    public Project2 getProject() {
        return getModelRepository() == null ? null : getModelRepository().getProject();
    }

    /**
     * The context the diagram works in: the diagram itself and its project (ModelElementAdapter
     * finds the repository of a shown element's changes by it); a YottDiagram has its own.
     */
    public DiagramContext getContext() {
        return new DiagramContext() {
            public Diagram2 getDiagram() {
                return Diagram2.this;
            }
        };
    }

    /** The diagrams of the diagram's project as the main window shows them; null outside a project. */
    public DiagramManager getDiagramManager() {
        Project2 project = getProject();
        return project == null ? null : project.getDiagramManager();
    }

    /** Brings the diagram's targets forward in the main window (ActivateFirstAction, ActivateSecondAction). */
    public ActivationHandler getActivationHandler() {
        return new ActivationHandler(this);
    }

    // ---- groups of shapes (ShapeGroup) ----

    /** The diagram's groups of shapes, a group after the group it is in. */
    public ShapeGroup[] getShapeGroups() {
        return ShapeGroup.groupsOf(this);
    }

    /** The group with the id (among those added that have no shape yet too), or null. */
    public ShapeGroup findShapeGroup(String id) {
        // Groups that have shapes are searched first. A group found there is returned before the
        // added ones are looked at.
        ShapeGroup[] groups = getShapeGroups();
        for (int i = 0; i < groups.length; i++) {
            if (groups[i].getId().equals(id)) {
                return groups[i];
            }
        }
        for (int i = 0; i < addedGroups.size(); i++) {
            if (addedGroups.get(i).getId().equals(id)) {
                return addedGroups.get(i);
            }
        }
        return null;
    }

    /** The groups added (addShapeGroup), found by findShapeGroup before they have shapes. */
    private final java.util.List<ShapeGroup> addedGroups = new ArrayList<ShapeGroup>();

    /** Takes the group (addGroup) and finds it by its id from now on, shapes or none. */
    public void addShapeGroup(ShapeGroup group) {
        addGroup(group);
        addedGroups.add(group);
    }

    /** The diagram's comments (getComments). */
    public CommentList getCommentList(boolean create) {
        return getComments(create);
    }

    // ---- an update made later (PendingUpdateTask) ----

    /** The update to make once the event thread comes to it; a later one replaces it. */
    private DiagramUpdate pendingUpdate;

    /**
     * Makes the update on the event thread once the events queued before it have run; updates
     * scheduled before that are replaced by the last one, which is made once (the tasks that find
     * none pending do nothing; an update that failed is tried again by the next task).
     */
    public void scheduleUpdate(DiagramUpdate update) {
        // The field is set before the task is queued, so the queued task finds this update or a
        // later one.
        pendingUpdate = update;
        javax.swing.SwingUtilities.invokeLater(new PendingUpdateTask(this));
    }

    static DiagramUpdate getPendingUpdate(Diagram2 diagram) {
        return diagram.pendingUpdate;
    }

    static void setPendingUpdate(Diagram2 diagram, DiagramUpdate update) {
        diagram.pendingUpdate = update;
    }

    static void applyUpdate(Diagram2 diagram, DiagramUpdate update) {
        update.apply(diagram);
    }

    private ElementCollection references;

    /** The diagram's references (the files, shapes and elements it refers to) under "references". */
    public MetaModelElement getModelPropertyAsMetaModelElementCollection(String key) {
        if ("references".equals(key)) {
            // Made on first use; each diagram has one collection, which is not saved.
            if (references == null) {
                references = new ElementCollection();
            }
            return references;
        }
        return super.getModelPropertyAsMetaModelElementCollection(key);
    }

    /**
     * Takes the component (a chooser shown over it, DataModelChooser) off the view of this diagram
     * that holds it.
     */
    public void remove(java.awt.Component component) {
        java.awt.Container parent = component.getParent();
        // Only a view that shows this diagram gives up the component; a component anywhere else
        // stays where it is.
        if (parent instanceof DiagramView && ((DiagramView) parent).getModel() == this) {
            parent.remove(component);
            // Repaints the view, so the area the component covered is painted again.
            parent.repaint();
        }
    }

    /** Paints this diagram again in the main window's tab that shows it, where one does. */
    public void repaint() {
        ProjectFrame frame = ProjectFrame.getInstance();
        DiagramEditor editor = frame == null ? null : frame.findEditor(getId());
        if (editor != null && editor.getView() != null) {
            // Unlike selectElement and getScale, this repaints any kind of pane.
            editor.getView().getDiagramPane().repaint();
        }
    }

    private DiagramFrame diagramFrame;

    /** The frame the diagram is shown in, whose search bar its labels highlight; null if none. */
    public DiagramFrame getDiagramFrame() {
        return diagramFrame;
    }

    public void setDiagramFrame(DiagramFrame diagramFrame) {
        this.diagramFrame = diagramFrame;
    }

    /** The project the diagram belongs to, or null. */
    public Project2 getDocument() {
        return getProject();
    }

    /** The model element the diagram stands for, as its entries in XML name it; null if none. */
    /** The diagram whose shapes and connectors are listed (IgnoredElementsPanel): the diagram itself. */
    public Diagram2 getDiagramModel() {
        return this;
    }

    private LayoutModel layoutModel;

    private final java.util.List<GroupButtonInfo> groupButtonInfos = new ArrayList<GroupButtonInfo>();

    private CommentList comments;

    private PaletteOptions paletteOptions;

    private boolean paletteOptionsHidden;

    /** How the diagram is laid out automatically; null until set. */
    public LayoutModel getLayoutModel() {
        return layoutModel;
    }

    public void setLayoutModel(LayoutModel layoutModel) {
        this.layoutModel = layoutModel;
    }

    /** The palette groups' buttons chosen on the diagram; null when none is. */
    public GroupButtonInfo[] getGroupButtonInfos() {
        // Returns null, not an empty array, when no button was chosen.
        return groupButtonInfos.isEmpty() ? null : groupButtonInfos.toArray(new GroupButtonInfo[groupButtonInfos.size()]);
    }

    public void addGroupButtonInfo(GroupButtonInfo info) {
        groupButtonInfos.add(info);
    }

    /** The diagram's comments (Comment); made empty when create is set and there are none yet. */
    public CommentList getComments(boolean create) {
        // With create false this may return null.
        if (comments == null && create) {
            comments = new CommentList();
        }
        return comments;
    }

    public boolean isElementsEmpty() {
        return getDiagramElements().length == 0;
    }

    public DiagramElement[] getElements() {
        return getDiagramElements();
    }

    /** The diagram's palette options; made with their defaults when create is set. */
    public PaletteOptions getPaletteOptions(boolean create) {
        if (paletteOptions == null && create) {
            paletteOptions = new PaletteOptions();
        }
        return paletteOptions;
    }

    public boolean isPaletteOptionsHidden() {
        return paletteOptionsHidden;
    }

    public void setPaletteOptionsHidden(boolean hidden) {
        paletteOptionsHidden = hidden;
    }

    /**
     * The shape selected on this diagram: the first shape of the selection of the main window's
     * active editor, where that editor shows this diagram; null otherwise.
     */
    public ActivityNode getSelectedShape() {
        ProjectFrame frame = ProjectFrame.getInstance();
        DiagramEditor editor = frame == null ? null : frame.getActiveEditor();
        if (editor == null || editor.getDiagram() != this || editor.getView() == null) {
            return null;
        }
        DiagramElement[] selection = editor.getView().getSelection();
        // A null selection counts as empty. The first shape in selection order wins, and
        // connectors are skipped.
        for (int i = 0; selection != null && i < selection.length; i++) {
            if (selection[i] instanceof ActivityNode) {
                return (ActivityNode) selection[i];
            }
        }
        return null;
    }

    /** The model element the diagram stands for, as view filters test it; null if none. */
    public ModelElement2 getElement() {
        return getModelElement();
    }

    /** The actions offered on the diagram's menu by its tools (Presentation.addAction). */
    private final List<javax.swing.Action> actions = new ArrayList<javax.swing.Action>();

    public void addAction(javax.swing.Action action) {
        actions.add(action);
    }

    public List<javax.swing.Action> getActions() {
        return java.util.Collections.unmodifiableList(actions);
    }

    /** The nodes laid out on the diagram by container actions (ActionEntry), in their order. */
    private final java.util.List<Item2> items = new java.util.ArrayList<Item2>();

    public void addItem(Item2 item) {
        items.add(item);
    }

    public void removeItem(Item2 item) {
        items.remove(item);
    }

    public java.util.List<Item2> getItems() {
        return java.util.Collections.unmodifiableList(items);
    }

    private boolean dirty;

    /** True when the diagram is to be drawn again (a nickname change, NicknameChangeListener). */
    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    // ---- as NameUtil loads diagrams ----

    private JsonObject schema;

    /** The definition the diagram is read from; the diagram takes its id. */
    public void setSchema(JsonObject schema) {
        this.schema = schema;
        // In a repository the id changes through changeId. Otherwise only the diagram's own id is
        // set.
        if (getModelRepository() != null) {
            getModelRepository().changeId(this, schema.getId());
        } else {
            r_setId(schema.getId());
        }
    }

    public JsonObject getSchema() {
        return schema;
    }

    /** The element becomes one of the diagram's. */
    public void addElement(DiagramElement element) {
        addChild(element);
    }

    public Iterator diagramElements() {
        return java.util.Arrays.asList(getDiagramElements()).iterator();
    }

    public String getDiagramKind() {
        return getDiagramType();
    }

    public String getDiagramTitle() {
        return getTitle();
    }

    /** refreshView. */
    public void refresh() {
        refreshView();
    }

    /** The label of a diagram is its name. */
    public String getLabel() {
        return getName();
    }

    /** The shapes and connectors that lie on the diagram itself, as getContents lists them. */
    public DiagramElement[] getRootElements() {
        List contents = getContents();
        // The cast holds because getContents lists only diagram elements.
        return (DiagramElement[]) contents.toArray(new DiagramElement[contents.size()]);
    }

    // ---- the selection as the panels that follow the diagram see it (IgnoredElementsPanel) ----

    private final DiagramSelection selection = new DiagramSelection(this);
    private final java.util.List<DiagramChangeListener> changeListeners = new java.util.ArrayList<DiagramChangeListener>();

    public DiagramSelection getSelection() {
        return selection;
    }

    /** The shapes of the diagram, those inside shapes included. */
    public java.util.AbstractList getShapeList() {
        // A new list, so changing it leaves the diagram as it is.
        return new ArrayList<Object>(Arrays.asList(getShapes()));
    }

    public java.util.AbstractList getConnectorList() {
        return new ArrayList<Object>(Arrays.asList(getConnectors()));
    }

    /** Asks the views of the diagram to bring the element into sight ("showElement"). */
    public void showElement(SelectableElement element) {
        r_firePropertyChange("showElement", null, element);
    }

    /** Told when the diagram's selection changes. */
    public void addChangeListener(DiagramChangeListener listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(DiagramChangeListener listener) {
        changeListeners.remove(listener);
    }

    void fireSelectionChanged() {
        // Loops over a snapshot, so a listener may remove itself while being told.
        DiagramChangeListener[] listeners = changeListeners.toArray(new DiagramChangeListener[changeListeners.size()]);
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].diagramChanged(this);
        }
    }

    /** The finder of the diagram's project (ModelHelper tells a project's diagrams by it); null outside a project. */
    public DiagramFinder getFinder() {
        Project2 project = getProject();
        return project == null ? null : project.getDiagramFinder();
    }

    // ---- shape element libraries (ReferenceShape) ----

    private ElementLibrary[] libraries;

    /** The libraries of shape elements a shape's "use" element may name, or null. */
    public ElementLibrary[] getLibraries() {
        return libraries;
    }

    public void setLibraries(ElementLibrary[] libraries) {
        this.libraries = libraries;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private String ownerModelId;

    /** The id of the model that owns the diagram, or null. */
    public String getOwnerModelId() {
        return ownerModelId;
    }

    public void setOwnerModelId(String ownerModelId) {
        this.ownerModelId = ownerModelId;
    }

    private String parentModelId;

    public String getParentModelId() {
        return parentModelId;
    }

    public void setParentModelId(String parentModelId) {
        this.parentModelId = parentModelId;
    }

    private String contextModelId;

    public String getContextModelId() {
        return contextModelId;
    }

    public void setContextModelId(String contextModelId) {
        this.contextModelId = contextModelId;
    }

    private String packageModelId;

    public String getPackageModelId() {
        return packageModelId;
    }

    public void setPackageModelId(String packageModelId) {
        this.packageModelId = packageModelId;
    }

    private String subjectModelId;

    public String getSubjectModelId() {
        return subjectModelId;
    }

    public void setSubjectModelId(String subjectModelId) {
        this.subjectModelId = subjectModelId;
    }

    private String scopeModelId;

    public String getScopeModelId() {
        return scopeModelId;
    }

    public void setScopeModelId(String scopeModelId) {
        this.scopeModelId = scopeModelId;
    }

    private String sourceModelId;

    public String getSourceModelId() {
        return sourceModelId;
    }

    public void setSourceModelId(String sourceModelId) {
        this.sourceModelId = sourceModelId;
    }

    private String targetModelId;

    public String getTargetModelId() {
        return targetModelId;
    }

    public void setTargetModelId(String targetModelId) {
        this.targetModelId = targetModelId;
    }

    private String[] elementIds;

    /** The ids of the shapes the diagram lists, or null. */
    public String[] getElementIds() {
        return elementIds;
    }

    public void setElementIds(String[] elementIds) {
        this.elementIds = elementIds;
    }

    private String referenceId;

    /** The id of the diagram this one refers to, or null. */
    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /** The diagram's properties (toModelPropertyArray). */
    public ModelProperty[] getProperties() {
        return toModelPropertyArray();
    }

    private final ConnectorCollection connectorCollection = new ConnectorCollection();

    /** The diagram's connector entries. */
    public ConnectorCollection getConnectorCollection() {
        return connectorCollection;
    }

    // ---- what a refactoring's collection follows from a diagram (ElementCollector) ----

    /** The diagram's properties as ends, each with its name and value. */
    public ShapeEnd[] getShapeEnds() {
        ModelProperty[] properties = toModelPropertyArray();
        // Null properties give an empty array.
        ShapeEnd[] ends = new ShapeEnd[properties == null ? 0 : properties.length];
        for (int i = 0; i < ends.length; i++) {
            ends[i] = new ShapeEnd(properties[i]);
        }
        return ends;
    }

    /** The address of the diagram's reference container ("referenceContainerId"), saved with it. */
    public String getReferenceContainerId() {
        return getCustomProperty("referenceContainerId");
    }

    /** The addresses of the diagram's project management properties, saved with it. */
    public String getPmStatusId() {
        return getCustomProperty("pmStatusId");
    }

    public String getPmDifficultyId() {
        return getCustomProperty("pmDifficultyId");
    }

    public String getPmDisciplineId() {
        return getCustomProperty("pmDisciplineId");
    }

    public String getPmPriorityId() {
        return getCustomProperty("pmPriorityId");
    }

    public String getPmVersionId() {
        return getCustomProperty("pmVersionId");
    }

    public String getPmIterationId() {
        return getCustomProperty("pmIterationId");
    }

    public String getPmPhaseId() {
        return getCustomProperty("pmPhaseId");
    }

    // ---- what a diagram built from steps keeps (BaseDiagramBuilder) ----

    private int flags;
    private String layoutName;
    private String[] styleNames;

    /** The diagram's flag bits (256: built from a flow of events, ActivityDiagramBuilder). */
    public int getFlags() {
        return flags;
    }

    public void setFlags(int value) {
        // The project is marked modified only when the flags actually change.
        if (flags != value) {
            flags = value;
            modified();
        }
    }

    /** The name of the layout the diagram is laid out with; null for none. */
    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String name) {
        layoutName = name;
        // Marks the project modified on every call, even when the name is the same.
        modified();
    }

    public String[] getStyleNames() {
        // Returns a copy, so callers cannot change the stored names; the setter copies for the
        // same reason.
        return styleNames == null ? null : styleNames.clone();
    }

    public void setStyleNames(String[] names) {
        styleNames = names == null ? null : names.clone();
    }

    /** The shape or connector on the diagram that presents the element; null where none does. */
    public DiagramElement findElement(ModelContainer element) {
        DiagramElement[] elements = getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            // Compared by identity; the first match in parents-first order wins.
            if (elements[i].getModelElement() == element) {
                return elements[i];
            }
        }
        return null;
    }

    /**
     * The element new model elements of the diagram are put in: the owner of a sequence diagram's
     * interaction (made, with create, where it has none), else the diagram's owner, else the
     * project's root.
     */
    public ModelElement2 createDefaultParent(boolean create) {
        // The interaction owner is tried first. If it gives null, this falls back to the diagram's
        // owner and then the root.
        if (this instanceof SequenceDiagramEditor) {
            ModelElement2 owner = ((SequenceDiagramEditor) this).getInteractionOwner(create);
            if (owner != null) {
                return owner;
            }
        }
        ModelElement2 owner = getOwner();
        if (owner == null && getModelRepository() != null) {
            owner = getModelRepository().getRoot();
        }
        return owner;
    }

    // ---- as a BPMN export reads a process diagram (BpmnExporter) ----

    private VariableList variables;

    /** The context of the diagram's model: its repository and project. */
    public ModelContext getModelContext() {
        return new ModelContext(getModelRepository());
    }

    /** The model elements the diagram holds that are no shapes (a process's resources), in order. */
    public ChildCollection getChildCollection() {
        ChildCollection collection = new ChildCollection();
        ModelElement2[] children = getChildren();
        for (int i = 0; children != null && i < children.length; i++) {
            // Null children and diagram elements are both left out.
            if (children[i] != null && !(children[i] instanceof DiagramElement)) {
                collection.add(children[i]);
            }
        }
        return collection;
    }

    /** The shapes of the process, those inside shapes included (getShapes). */
    public ActivityNode[] getFlowElements() {
        return getShapes();
    }

    /** The variables of the process, made empty on first use. */
    public VariableList getVariables() {
        if (variables == null) {
            variables = new VariableList();
        }
        return variables;
    }

    // ---- as the components of its open pane see it (DraggableComponent) ----

    /** Whether the figure is a component of a shape or connector of this diagram. */
    public boolean contains(Figure figure) {
        // A figure that is not an Element2 or has no diagram element is never contained.
        DiagramElement element = figure instanceof Element2 ? ((Element2) figure).getDiagramElement() : null;
        return element != null && element.getDiagram() == this;
    }

    /** The zoom of the pane of the main window's tab that shows the diagram; 1 where none does. */
    public double getScale() {
        ProjectFrame frame = ProjectFrame.getInstance();
        DiagramEditor editor = frame == null ? null : frame.findEditor(getId());
        // Gives 1 when no tab shows the diagram or its pane is not a DiagramPanelBase.
        return editor != null && editor.getView() != null && editor.getView().getDiagramPane() instanceof DiagramPanelBase
                ? editor.getView().getDiagramPane().getZoom() : 1;
    }

    /** What is selected in the main window (the components of the selection in the diagram shown). */
    public SelectionManager getSelectionManager() {
        return SelectionManager.getInstance();
    }

    /** Whether the diagram is being loaded, so that its components leave their places as they are. */
    public boolean isBusy() {
        // The same test as isLoading.
        return getModelRepository() != null && getModelRepository().isLoading();
    }

    /** Fires the change of the name with the values (CreateElementMenu: the shapes it made) to the diagram's listeners. */
    public void fire(String name, Object[] values) {
        // The old value is null; the values go out as the new value.
        r_firePropertyChange(name, null, values);
    }

    // ---- as a sub-process's expand menu reads it (ExpandButtonMouseListener) ----

    /** The diagram itself, as the model of its pane. */
    public Diagram2 getModel() {
        return this;
    }

    /** The diagrams of the diagram's project. */
    public DiagramRegistry getRegistry() {
        Project2 project = getProject();
        return project == null ? null : project.getDiagramRegistry();
    }

    /** The canvas that shows the diagram: the pane of the main window's tab that shows it; null where none does. */
    public java.awt.Component getCanvas() {
        ProjectFrame frame = ProjectFrame.getInstance();
        DiagramEditor editor = frame == null ? null : frame.findEditor(getId());
        // Unlike getScale, any kind of pane is returned.
        return editor == null || editor.getView() == null ? null : editor.getView().getDiagramPane();
    }
}
