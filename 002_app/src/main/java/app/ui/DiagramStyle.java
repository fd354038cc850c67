package app.ui;

import java.awt.Dimension;

/**
 * The definition of one kind of shape (the type name a DiagramElement carries): its default and
 * minimum size, whether it can be resized or selected, and the component that presents a shape of
 * the kind on a diagram. Subclasses define particular kinds and their own components.
 */
public class DiagramStyle {

    private final String typeName;
    /**
     * A new kind starts at ActivityNode's default size, with a minimum of 10 by 10.
     */
    private Dimension defaultSize = new Dimension(ActivityNode.DEFAULT_WIDTH, ActivityNode.DEFAULT_HEIGHT);
    private Dimension minimumSize = new Dimension(10, 10);
    /**
     * Both flags start true. selectable has no setter here, so only a subclass changes it.
     */
    protected boolean resizable = true;
    protected boolean selectable = true;

    public DiagramStyle(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public Dimension getDefaultSize() {
        // A copy is given and a copy is kept, so a Dimension a caller holds cannot change the
        // kind's sizes.
        return new Dimension(defaultSize);
    }

    public void setDefaultSize(Dimension size) {
        defaultSize = new Dimension(size);
    }

    /** The smallest size a shape of the kind can be resized to. */
    public Dimension getMinimumSize() {
        return new Dimension(minimumSize);
    }

    public void setMinimumSize(Dimension size) {
        minimumSize = new Dimension(size);
    }

    public boolean isResizable() {
        return resizable;
    }

    public void setResizable(boolean value) {
        resizable = value;
    }

    public boolean isSelectable() {
        return selectable;
    }

    /** The component that shows a shape of this kind on the diagram. */
    public Element2 createPresentation(Presentation presentation) {
        // createPresentation calls createNode, which calls createFigure. A subclass may override
        // any of the three, and the plain kind ends in a ShapeComponent.
        return createNode(presentation);
    }

    // ---- the kinds of shape that have a definition of their own ----

    /**
     * The definition of the kind of shape: that of its own kind (a package is a folder, a mission
     * of a business motivation model shows its stereotype, a business process task is a rounded
     * box of a fixed size), else a plain one; on a diagram of the type given, a class on a class
     * diagram is a ClassShapeView over a ClassShape (ClassShapeStyle).
     */
    public static DiagramStyle forType(String elementType, String diagramType) {
        // The class-on-class-diagram case is checked first. Every other pair falls to the
        // one-argument forType.
        if ("Class".equals(elementType) && "ClassDiagram".equals(diagramType)) {
            return new ClassShapeStyle(elementType);
        }
        return forType(elementType);
    }

    public static DiagramStyle forType(String elementType) {
        // Each call makes a new definition, so callers share none. A type not listed gets the
        // plain definition.
        if ("Package".equals(elementType)) {
            return new PackageShapeStyle(elementType);
        }
        if ("BMMMission".equals(elementType)) {
            return new MissionShapeStyle(elementType);
        }
        if ("BPTask".equals(elementType)) {
            return new BpTask(elementType);
        }
        if ("BPPool".equals(elementType)) {
            return new PoolElement();
        }
        if ("ExpansionNode".equals(elementType)) {
            return new ExpansionNodeDiagram();
        }
        if (SubProcessShape.ELEMENT_TYPE.equals(elementType)) {
            return new DiagramStyle(elementType) {
                @Override
                public Element2 createPresentation(Presentation presentation) {
                    // The controller is made over the view and is not kept by the definition.
                    Element2 view = super.createPresentation(presentation);
                    new ExpandableShapeController(view);
                    return view;
                }
            };
        }
        if ("InteractionActor".equals(elementType)) {
            return new InteractionActorNode();
        }
        if ("UIWebTextArea".equals(elementType)) {
            return new WebTextAreaShape();
        }
        if (LabelElement.ELEMENT_TYPE.equals(elementType)) {
            return new LabelShape.Type();
        }
        // This comes after the exact names, so a listed name wins even where KINDS holds it too.
        if (FormControlShape.KINDS.contains(elementType)) {
            return new FormControlShape.Type(elementType);
        }
        return new DiagramStyle(elementType);
    }

    // ---- the kinds whose shapes a renderer paints (BpTask) ----

    private ShapeUI shapeRenderer;
    private String nodeClassName;
    private String linkClassName;
    private int fontSize;
    /**
     * The caption is shown unless the kind turns it off.
     */
    private boolean captionVisible = true;

    /** The renderer that paints the shapes of the kind; null where the component paints itself. */
    public ShapeUI getShapeRenderer() {
        return shapeRenderer;
    }

    public void setShapeRenderer(ShapeUI renderer) {
        shapeRenderer = renderer;
    }

    /** The class of the diagram elements of the kind's shapes. */
    public String getNodeClassName() {
        return nodeClassName;
    }

    public void setNodeClassName(String name) {
        nodeClassName = name;
    }

    /** The class of the connectors that connect the kind's shapes. */
    public String getLinkClassName() {
        return linkClassName;
    }

    public void setLinkClassName(String name) {
        linkClassName = name;
    }

    public void setMinimumShapeSize(Dimension size) {
        // The same as setMinimumSize.
        setMinimumSize(size);
    }

    /** The size of the caption's font; 0 for that of the diagram. */
    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int size) {
        fontSize = size;
    }

    public boolean isCaptionVisible() {
        return captionVisible;
    }

    public void setCaptionVisible(boolean visible) {
        captionVisible = visible;
    }

    // ---- the kinds that make their shapes by createNode (ExpansionNodeDiagram) ----

    private int layoutFlags;

    /** The component of a shape of the kind; its figure (createFigure) unless the kind makes its own. */
    public Element2 createNode(Presentation presentation) {
        return createFigure(presentation);
    }

    // ---- the kinds that name their figure and editor and have tools of their own (PoolElement) ----

    private String figureClassName;
    private String editorClassName;
    private int layer;
    private final java.util.List<ElementTool> tools = new java.util.ArrayList<ElementTool>();

    /** The figure of a shape of the kind; a plain shape unless the kind draws its own. */
    public Element2 createFigure(Presentation presentation) {
        // The presentation must be a Diagram2, or the cast throws ClassCastException.
        return new ShapeComponent((Diagram2) presentation, this);
    }

    /** The class of the kind's figure (the component createFigure makes); null where not named. */
    public String getFigureClassName() {
        return figureClassName;
    }

    public void setFigureClassName(String name) {
        figureClassName = name;
    }

    /** The class of the editor that edits a shape of the kind in place; null where not named. */
    public String getEditorClassName() {
        return editorClassName;
    }

    public void setEditorClassName(String name) {
        editorClassName = name;
    }

    /** The layer the kind's shapes are drawn on; 0 unless the kind gives one. */
    public int getLayer() {
        return layer;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    /** Adds a palette tool that makes shapes of the kind. */
    public void addTool(ElementTool tool) {
        tools.add(tool);
    }

    public java.util.List<ElementTool> getTools() {
        // A read-only view; tools are added only through addTool.
        return java.util.Collections.unmodifiableList(tools);
    }

    /** The outline that paints the shapes of the kind (its renderer). */
    public void setShape(ShapeUI shape) {
        // The same as setShapeRenderer.
        setShapeRenderer(shape);
    }

    /** How the kind's shapes take part in a layout of the diagram, as the kind gives it. */
    public void setLayoutFlags(int flags) {
        layoutFlags = flags;
    }

    public int getLayoutFlags() {
        return layoutFlags;
    }

    // ---- the kinds that name their shape and controller and make message tools (InteractionActorNode) ----

    private int flags;
    /**
     * Starts as a plain DiagramBehavior, so it is not null unless setBehavior is given null.
     */
    private DiagramBehavior behavior = new DiagramBehavior();
    private String shapeClassName;
    private String controllerClassName;
    private final java.util.List<ActorListener> listeners = new java.util.ArrayList<ActorListener>();
    private final java.util.List<ToolGroup> toolGroups = new java.util.ArrayList<ToolGroup>();
    private final java.util.List<DiagramListener> diagramListeners = new java.util.ArrayList<DiagramListener>();

    /** The kind's flags, as the kind gives them (0 unless it does). */
    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** How the kind's shapes behave on a diagram. */
    public DiagramBehavior getBehavior() {
        return behavior;
    }

    public void setBehavior(DiagramBehavior behavior) {
        this.behavior = behavior;
    }

    /** The class of the component of the kind's shapes; null where not named. */
    public String getShapeClassName() {
        return shapeClassName;
    }

    public void setShapeClassName(String name) {
        shapeClassName = name;
    }

    /** The class of the controller of the kind's shapes; null where not named. */
    public String getControllerClassName() {
        return controllerClassName;
    }

    public void setControllerClassName(String name) {
        controllerClassName = name;
    }

    /** Adds a listener of the project's actors that the kind's shapes join (ActorElement2). */
    public void addListener(ActorListener listener) {
        listeners.add(listener);
    }

    public java.util.List<ActorListener> getListeners() {
        return java.util.Collections.unmodifiableList(listeners);
    }

    /**
     * Makes the kind's message tools for the diagram, in tool groups of the diagram
     * (addToolGroup); the plain kind makes none.
     */
    protected void createMessageTools(Presentation presentation) {
    }

    public void addToolGroup(ToolGroup group) {
        // Groups are kept in the order added, which getToolGroups gives back.
        toolGroups.add(group);
    }

    /** The tool groups the kind made (createMessageTools), in the order made. */
    public java.util.List<ToolGroup> getToolGroups() {
        return java.util.Collections.unmodifiableList(toolGroups);
    }

    public void addDiagramListener(DiagramListener listener) {
        diagramListeners.add(listener);
    }

    public java.util.List<DiagramListener> getDiagramListeners() {
        return java.util.Collections.unmodifiableList(diagramListeners);
    }
}
