package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

/**
 * The Swing view of a diagram: each shape and connector is an Element2 component, placed at its
 * model bounds times the zoom; connectors lie over shapes and inner shapes over outer ones. The
 * pane follows the changes of the diagram and its elements. With the mouse the user selects
 * (shift adds or removes), drags the selected shapes to move them and drags a handle of a selected
 * shape to resize it; a read-only pane only selects. A right click where nothing lies shows the
 * diagram's popup menu (DiagramPopupMenu).
 */
public class DiagramPanelBase extends DiagramCanvas implements DiagramView, Presentation {

    public static final double MIN_ZOOM = 0.1;
    public static final double MAX_ZOOM = 10;
    /** Room left around the diagram's content, in view pixels. */
    private static final int MARGIN = 20;
    /** Room around a connector's route for its arrow head and handles, in view pixels. */
    private static final int CONNECTOR_MARGIN = 12;
    /** How near a connector a click must be to hit it, in view pixels. */
    private static final int HIT_DISTANCE = 4;

    private final Diagram2 diagram;
    private final Map<DiagramElement, Element2> components = new LinkedHashMap<DiagramElement, Element2>();
    private final Map<String, DiagramStyle> styles = new HashMap<String, DiagramStyle>();
    private final List<DiagramElement> selection = new ArrayList<DiagramElement>();
    private final PropertyChangeListener changeListener = new ChangeListener();
    /** Tells the diagram of the changes of the model elements its shapes show (their names). */
    private final PropertyChangeListener modelListener;
    private Set<ModelElement2> followed = new HashSet<ModelElement2>();
    private final DiagramView view;
    private double zoom = 1;
    private boolean editable = true;
    private boolean modified;
    private boolean disposed;

    /** The diagram shown, as DiagramPanel lays its layered pane over it. */
    protected Diagram2 diagramModel;

    /** The pane under the shapes that DiagramPanel adds (layoutComponents), or null. */
    protected DiagramLayeredPane layeredPane;

    /** The settings the view keeps its zoom in (DiagramViewImpl); made when first asked. */
    private ViewSettings viewConfig;

    /** The view of a diagram of a project, whose diagrams the manager is (Project2.getDiagramManager). */
    public DiagramPanelBase(Diagram2 diagram, DiagramManager manager) {
        this(diagram);
    }

    /**
     * The view of a model element that is a diagram; the element source, tool controller, listener
     * and grouping domain are those of the panel's owner, which the view itself does not use.
     */
    public DiagramPanelBase(ModelElement2 elem, ElementSource ownerFactory, ToolController toolController,
            DiagramListener diagramListener, char grouppingDomain) {
        this((Diagram2) elem);
    }

    public DiagramPanelBase(Diagram2 diagram) {
        super(null);
        this.diagram = diagram;
        this.diagramModel = diagram;
        // Made before refresh runs in this constructor, because refresh registers it on the model
        // elements shown.
        modelListener = new OwnerChangeListener(diagram);
        setBackground(Color.WHITE);
        setOpaque(true);
        setFocusable(true);
        diagram.addPropertyChangeListener(changeListener);
        // Created before the listeners that forward to it.
        mouseHandler = new MouseHandler();
        // presses and drags reach the mouse handler through the canvas's input (mouseInput)
        addMouseListener(new MousePressHandler(this));
        addMouseMotionListener(new DragMotionHandler(this));
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent event) {
                mouseHandler.mouseReleased(event);
            }
        });
        // Field initializers and the instance blocks below have already run by now, so the tool,
        // resource, bend point and key listeners are registered before refresh. createView runs
        // after refresh, so view is null during the first refresh and paintChildren falls back to
        // this pane. An override of createView runs before a subclass's own fields are set.
        refresh();
        view = createView();
    }

    /**
     * Once shown, the view follows the project of its diagram (DiagramView.bindToProject), which
     * the diagram is in by then; dispose lets go of it. Only a view of the modeler's main window
     * does: a closed project empties that window's inspector (DiagramEventHandler), and a view
     * an IDE shows (the Eclipse editors) has no such window.
     */
    @Override
    public void addNotify() {
        super.addNotify();
        ModelRepository2 repository = diagram.getModelRepository();
        Project2 project = repository == null ? null : repository.getProject();
        // Binds only a view that is not disposed, sits in a main window, and whose project is open
        // and not already the current one.
        if (!disposed && project != null && project.isOpen() && DiagramView.getCurrentProject(this) != project
                && DiagramView.mainFrameOf(this) != null) {
            DiagramView.bindToProject(this, project);
        }
    }

    /**
     * Adds the pane's own components besides those of the shapes and connectors, after each
     * refresh; the plain view has none (DiagramPanel adds its layered pane).
     */
    protected void layoutComponents() {
    }

    /**
     * The figure of the pane's own label, or null: this view has none, the labels of its shapes
     * are drawn by their components (DiagramLabelPainter).
     */
    protected LabelFigure getLabelFigure() {
        return null;
    }

    /** The settings the view keeps its zoom in (DiagramViewImpl). */
    protected ViewSettings getViewConfig() {
        // Made with the zoom of that moment.
        if (viewConfig == null) {
            viewConfig = new ViewSettings();
            viewConfig.setZoom(zoom);
        }
        return viewConfig;
    }

    /** The view of this pane; the pane itself unless a subclass builds another. */
    protected DiagramView createView() {
        return this;
    }

    public DiagramView getDiagramView() {
        return view;
    }

    public Diagram2 getModel() {
        return diagram;
    }

    public String getId() {
        return diagram.getId();
    }

    /** The name of the diagram. */
    @Override
    public String getName() {
        return diagram.getName();
    }

    public Rectangle getVisibleBounds() {
        return getVisibleRect();
    }

    public DiagramPanelBase getDiagramPane() {
        return this;
    }

    /** The diagram navigator of the main window the canvas is in, to select in (SelectionSyncHandler). */
    public SelectionTree getTree() {
        return DiagramView.mainFrameOf(this).getTreePanel().getNavigatorTree();
    }

    /** Selects no shape or connector. */
    public void clearSelection() {
        selectDiagramElements(new DiagramElement[0]);
    }

    /** False while shapes cannot be moved or resized here; they can still be selected. */
    public boolean isEditable() {
        return editable && !diagram.isReadOnly();
    }

    public void setEditable(boolean value) {
        editable = value;
    }

    // ---- zoom and coordinates ----

    /** Model to view coordinates: the zoom (what ShapeOutlineTool's outlines are painted through). */
    public java.awt.geom.AffineTransform getTransform() {
        return java.awt.geom.AffineTransform.getScaleInstance(getZoom(), getZoom());
    }

    public double getZoom() {
        return zoom;
    }

    /** Zooms to the factor, kept between MIN_ZOOM and MAX_ZOOM. */
    public void setZoom(double value) {
        // Clamped first: 15 becomes 10 and 0.05 becomes 0.1. Nothing happens when the clamped
        // factor equals the current one. Components are placed before the "zoom" event, so
        // listeners see the new layout.
        double newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, value));
        if (newZoom != zoom) {
            double oldZoom = zoom;
            zoom = newZoom;
            layoutElements();
            firePropertyChange("zoom", oldZoom, newZoom);
        }
    }

    public boolean isZoomable() {
        return true;
    }

    public Point viewToModel(Point point) {
        // Rounded to the nearest unit: at zoom 1.5 the view point (100,50) is the model point
        // (67,33).
        return new Point((int) Math.round(point.x / zoom), (int) Math.round(point.y / zoom));
    }

    public Point modelToView(Point point) {
        return new Point((int) Math.round(point.x * zoom), (int) Math.round(point.y * zoom));
    }

    /**
     * Both corners are rounded and the size is their difference, so shapes whose model edges meet
     * still meet at any zoom.
     */
    private Rectangle modelToView(Rectangle bounds) {
        Point corner = modelToView(bounds.getLocation());
        Point far = modelToView(new Point(bounds.x + bounds.width, bounds.y + bounds.height));
        return new Rectangle(corner.x, corner.y, far.x - corner.x, far.y - corner.y);
    }

    // ---- components ----

    /**
     * Shows the diagram's shapes and connectors as they are now: new ones get a component,
     * removed ones lose theirs and leave the selection.
     */
    /** Shows the diagram again after a change of what the holder shows (a shape's label: RenameActionListener). */
    public void update(Object holder) {
        refresh();
        // The repaint callback runs only inside a main window.
        if (DiagramView.mainFrameOf(this) != null) {
            updateListener.updated();
        }
    }

    /** Repaints the main window's active diagram after an update (DiagramRepaintCallback). */
    private final UpdateListener updateListener = new DiagramRepaintCallback(this);

    public void refresh() {
        // A disposed pane ignores the refreshes that its former listeners can still cause.
        if (disposed) {
            return;
        }
        DiagramElement[] elements = diagram.getDiagramElements();
        Set<DiagramElement> current = new HashSet<DiagramElement>(Arrays.asList(elements));
        for (Iterator<DiagramElement> i = components.keySet().iterator(); i.hasNext();) {
            DiagramElement element = i.next();
            if (!current.contains(element)) {
                element.removePropertyChangeListener(changeListener);
                selection.remove(element);
                i.remove();
            }
        }
        List<Element2> order = new ArrayList<Element2>();
        // Two passes: pass 0 takes the shapes (ActivityNode) and pass 1 everything else, so all
        // connectors come after all shapes in the order.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < elements.length; i++) {
                if (elements[i] instanceof ActivityNode == (pass == 0)) {
                    order.add(componentOf(elements[i]));
                }
            }
        }
        // the field of a rename in progress (InlineEditor) stays, with the focus
        for (Component child : getComponents()) {
            if (!(child instanceof EditorHostComponent)) {
                remove(child);
            }
        }
        // Added back to front, so a later element gets a lower child index. Swing paints index 0
        // last, so connectors lie over shapes and a shape later in the diagram's list lies over an
        // earlier one. elementAt relies on this same order.
        for (int i = order.size() - 1; i >= 0; i--) {
            add(order.get(i));
        }
        // The pane's own components are added after the elements, at higher indexes, so they lie
        // under them.
        layoutComponents();
        followModelElements(elements);
        layoutElements();
    }

    /**
     * Follows the model elements of the elements (and the ends of an association), and no longer
     * those of elements gone.
     */
    private void followModelElements(DiagramElement[] elements) {
        Set<ModelElement2> now = new HashSet<ModelElement2>();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i].getModelElement() != null) {
                now.add(elements[i].getModelElement());
            }
            if (elements[i].getModelElement() instanceof ActorNode) {
                // an association's ends: their multiplicities are shown (DiagramLabelPainter)
                ActorNode association = (ActorNode) elements[i].getModelElement();
                if (association.getFrom() != null) {
                    now.add(association.getFrom());
                }
                if (association.getTo() != null) {
                    now.add(association.getTo());
                }
            }
        }
        // Only the difference is applied, so a model element still shown keeps its single
        // registration instead of being removed and added again.
        for (ModelElement2 element : followed) {
            if (!now.contains(element)) {
                element.removePropertyChangeListener(modelListener);
            }
        }
        for (ModelElement2 element : now) {
            if (!followed.contains(element)) {
                element.addPropertyChangeListener(modelListener);
            }
        }
        followed = now;
    }

    private Element2 componentOf(DiagramElement element) {
        Element2 component = components.get(element);
        // A component is built once per element and kept. The change listener is added only here,
        // so each element holds it once.
        if (component == null) {
            DiagramStyle style = getStyle(element.getElementType());
            component = element instanceof ActivityNode ? style.createPresentation(diagram) : new Element2(diagram, style);
            component.setDiagramElement(element);
            component.setFont(getFont());
            element.addPropertyChangeListener(changeListener);
            components.put(element, component);
        }
        // The selected state is set again on every call, since the selection may have changed.
        component.setSelected(selection.contains(element));
        return component;
    }

    /** The definition of the kind of shape. */
    public DiagramStyle getStyle(String elementType) {
        DiagramStyle style = styles.get(elementType);
        if (style == null) {
            // One style per element type, made on first request with this diagram's type and kept
            // for the pane's life.
            style = DiagramStyle.forType(elementType, diagram == null ? null : diagram.getDiagramType());
            styles.put(elementType, style);
        }
        return style;
    }

    // ---- shapes made by kind (the form wizard, FormWizardListener) ----

    public Diagram2 getDiagram() {
        return diagram;
    }

    /** The handle that makes shapes of the kind, of a diagram of the type, on this pane. */
    public ModelHandle getShapeHandle(String elementType, String diagramType) {
        return new ShapeKindHandle(elementType, diagramType);
    }

    /**
     * Puts the shape of a component a handle made on the diagram, shown by that component, with
     * its model element: an undoable change (undo deletes them).
     */
    public void addShape(Element2 component) {
        DiagramElement node = component.getDiagramElement();
        // Registered before addChild, so any refresh reuses this component instead of building
        // another. The change listener is added here because componentOf only adds it to
        // components it builds itself.
        components.put(node, component);
        component.setSelected(false);
        node.addPropertyChangeListener(changeListener);
        diagram.addChild(node);
        ChangeRecorder.current().record(new CreateElementEdit(node, node.getModelElement(),
                "Create " + TypeLabels.getInstance().getLabel(node.getElementType())));
        setModified(true);
        refresh();
    }

    /** The components of the diagram's shapes and connectors. */
    public Element2[] getShapes() {
        return components.values().toArray(new Element2[components.size()]);
    }

    /** The component of the shape or connector, or null when it is not shown here. */
    public Element2 getComponent(DiagramElement element) {
        return components.get(element);
    }

    /** Places every component at its element's bounds times the zoom. */
    private void layoutElements() {
        for (Map.Entry<DiagramElement, Element2> entry : components.entrySet()) {
            DiagramElement element = entry.getKey();
            Rectangle bounds;
            // A connector's component covers its route's points, grown by CONNECTOR_MARGIN on each
            // side: route (0,0),(100,50) at zoom 1 gives (-12,-12,124,74). An empty route gives a
            // 24 by 24 box around the origin.
            if (element instanceof ControlFlowEdge) {
                Point[] route = ((ControlFlowEdge) element).getRoute();
                bounds = new Rectangle(route.length == 0 ? new Point() : modelToView(route[0]));
                for (int i = 1; i < route.length; i++) {
                    bounds.add(modelToView(route[i]));
                }
                bounds.grow(CONNECTOR_MARGIN, CONNECTOR_MARGIN);
            } else {
                bounds = modelToView(element.getBounds());
                // One pixel more each way, so an outline drawn along the right and bottom edges of
                // the model bounds still falls inside. Model (10,10,100,50) at zoom 2 becomes
                // (20,20,201,101).
                bounds.width++;
                bounds.height++;
            }
            entry.getValue().setBounds(bounds);
        }
        revalidate();
        repaint();
    }

    @Override
    public Dimension getPreferredSize() {
        // Starts as an empty rectangle at the origin, so the origin always counts and parts at
        // negative coordinates do not reduce the size. Content reaching (500,300) gives 520 by
        // 320.
        Rectangle content = new Rectangle();
        for (Element2 component : components.values()) {
            content.add(component.getBounds());
        }
        return new Dimension(content.x + content.width + MARGIN, content.y + content.height + MARGIN);
    }

    /** The topmost shape or connector at the view point, or null. */
    public DiagramElement elementAt(Point point) {
        Component[] children = getComponents();
        // Children are searched from index 0, the topmost, so the first match is the element drawn
        // on top.
        for (int i = 0; i < children.length; i++) {
            if (!(children[i] instanceof Element2)) {
                continue; // the pane's own components (layoutComponents)
            }
            Element2 component = (Element2) children[i];
            DiagramElement element = component.getDiagramElement();
            if (component.isHidden() || !component.getDiagramStyle().isSelectable()) {
                continue;
            }
            if (element instanceof ControlFlowEdge) {
                Point[] route = ((ControlFlowEdge) element).getRoute();
                // A connector is hit within HIT_DISTANCE view pixels of any segment of its route.
                // A route of fewer than two points is never hit.
                for (int j = 1; j < route.length; j++) {
                    Point from = modelToView(route[j - 1]);
                    Point to = modelToView(route[j]);
                    if (Line2D.ptSegDist(from.x, from.y, to.x, to.y, point.x, point.y) <= HIT_DISTANCE) {
                        return element;
                    }
                }
            } else if (component.getBounds().contains(point)) {
                return element;
            }
        }
        return null;
    }

    // ---- selection ----

    public DiagramElement[] getSelection() {
        return selection.toArray(new DiagramElement[selection.size()]);
    }

    /** Selects exactly the given shapes and connectors; those not shown here are left out. */
    public void selectDiagramElements(DiagramElement[] elements) {
        DiagramElement[] oldSelection = getSelection();
        selection.clear();
        for (int i = 0; i < elements.length; i++) {
            // Duplicates and elements without a component here are skipped.
            if (components.containsKey(elements[i]) && !selection.contains(elements[i])) {
                selection.add(elements[i]);
            }
        }
        for (Map.Entry<DiagramElement, Element2> entry : components.entrySet()) {
            entry.getValue().setSelected(selection.contains(entry.getKey()));
        }
        // Fires on every call, even when the selection is unchanged, because two distinct arrays
        // never compare equal.
        firePropertyChange("selection", oldSelection, getSelection());
        updateRenameKey();
    }

    public void selectModelElements(ModelElement2[] elements) {
        selectDiagramElements(presenting(elements));
    }

    public void showModelElements(ModelElement2[] elements) {
        DiagramElement[] shown = presenting(elements);
        selectDiagramElements(shown);
        if (shown.length > 0) {
            Rectangle area = components.get(shown[0]).getBounds();
            for (int i = 1; i < shown.length; i++) {
                area.add(components.get(shown[i]).getBounds());
            }
            scrollRectToVisible(area);
        }
    }

    public boolean canShowModelElement(ModelElement2 element) {
        return presenting(new ModelElement2[] {element}).length > 0;
    }

    private DiagramElement[] presenting(ModelElement2[] models) {
        List<ModelElement2> wanted = Arrays.asList(models);
        List<DiagramElement> list = new ArrayList<DiagramElement>();
        for (DiagramElement element : components.keySet()) {
            if (element.getModelElement() != null && wanted.contains(element.getModelElement())) {
                list.add(element);
            }
        }
        return list.toArray(new DiagramElement[list.size()]);
    }

    // ---- state ----

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean value) {
        modified = value;
    }

    public int getShapeCount() {
        return diagram.getShapes().length;
    }

    public int getConnectorCount() {
        return diagram.getConnectors().length;
    }

    private final GraphicsFactory graphicsFactory = new GraphicsFactory();

    /** Makes the scaled graphics the pane's inline diagrams are drawn through (ExpandedDiagramCanvas). */
    public GraphicsFactory getGraphicsFactory() {
        return graphicsFactory;
    }

    public void dispose() {
        // Set first, so refreshes and change events arriving during or after disposal do nothing.
        disposed = true;
        DiagramView.unbindFromProject(this);
        diagram.removePropertyChangeListener(changeListener);
        for (DiagramElement element : components.keySet()) {
            element.removePropertyChangeListener(changeListener);
        }
        // An empty array removes the model listener from every model element still followed.
        followModelElements(new DiagramElement[0]);
        components.clear();
        selection.clear();
        removeAll();
        repaint();
    }

    /**
     * Follows the changes of the diagram and of its elements; a change of a model element that a
     * shape shows reaches it as a refresh of the diagram (OwnerChangeListener).
     */
    private final class ChangeListener implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent event) {
            String key = event.getPropertyName();
            // Structural changes rebuild the components. Any other property only re-places them,
            // and a new model element also changes what is followed.
            if ("childAdded".equals(key) || "childRemoved".equals(key) || "deleted".equals(key)
                    || Diagram2.REFRESH_KEY.equals(key)) {
                refresh();
            } else if (!disposed) {
                if (DiagramElement.MODEL_ELEMENT_KEY.equals(key)) {
                    followModelElements(diagram.getDiagramElements());
                }
                layoutElements();
            }
        }
    }

    /**
     * Selects on press, then moves the selected shapes, or resizes the shape whose handle was
     * pressed, while the mouse is dragged. A move or a resize is one undo step.
     */
    private MouseHandler mouseHandler;

    @Override
    protected void mouseInput(MouseEvent event) {
        // Only presses and drags arrive here. Releases come through the listener added in the
        // constructor.
        if (event.getID() == MouseEvent.MOUSE_PRESSED) {
            mouseHandler.mousePressed(event);
        } else if (event.getID() == MouseEvent.MOUSE_DRAGGED) {
            mouseHandler.mouseDragged(event);
        }
    }

    private final class MouseHandler extends MouseAdapter {
        private Point start;
        private ActivityNode resized;
        private int handle;
        private Rectangle resizedFrom;
        private final Map<ActivityNode, Point> moved = new LinkedHashMap<ActivityNode, Point>();
        private final List<ControlFlowEdge> bent = new ArrayList<ControlFlowEdge>();
        private Point applied;
        private CompoundEdit edit;

        @Override
        public void mousePressed(MouseEvent event) {
            requestFocusInWindow();
            start = event.getPoint();
            applied = new Point();
            moved.clear();
            bent.clear();
            resized = null;
            // A press on a handle of a selected shape starts a resize and leaves the selection
            // unchanged. Handles are looked for only where shapes may be edited.
            if (isEditable() && startResize(event.getPoint())) {
                return;
            }
            DiagramElement hit = elementAt(event.getPoint());
            List<DiagramElement> newSelection = new ArrayList<DiagramElement>(selection);
            // With shift, the press toggles the hit element. Without shift, a press on nothing
            // clears the selection, a press on an unselected element selects it alone, and a press
            // on a selected element keeps the whole selection so it can be dragged together.
            if (event.isShiftDown()) {
                if (hit != null && !newSelection.remove(hit)) {
                    newSelection.add(hit);
                }
            } else if (hit == null) {
                newSelection.clear();
            } else if (!newSelection.contains(hit)) {
                newSelection.clear();
                newSelection.add(hit);
            }
            // A shape of a group is selected (or deselected) with the other shapes of its group.
            if (hit instanceof ActivityNode) {
                boolean selectedNow = newSelection.contains(hit);
                // Each member is removed, then added back only if the hit is now selected. All
                // members follow the hit and none appears twice.
                for (DiagramElement member : ShapeGroup.unitOf(hit)) {
                    newSelection.remove(member);
                    if (selectedNow) {
                        newSelection.add(member);
                    }
                }
            }
            selectDiagramElements(newSelection.toArray(new DiagramElement[newSelection.size()]));
            // A shift press that deselected the hit starts no move.
            if (isEditable() && hit != null && selection.contains(hit)) {
                startMove();
            }
            // The popup is checked both on press and on release, because the popup trigger comes
            // with either one depending on the platform.
            showPopup(event, hit);
        }

        /** A popup trigger where no shape or connector lies shows the diagram's menu; one on either, its menu. */
        private void showPopup(MouseEvent event, DiagramElement hit) {
            if (event.isPopupTrigger() && hit == null) {
                DiagramPopupMenu menu = diagramMenu();
                if (menu.getComponentCount() > 0) {
                    menu.show(DiagramPanelBase.this, event.getX(), event.getY());
                }
            } else if (event.isPopupTrigger()) {
                ModelPopupMenu menu = ModelPopupMenu.forShape(DiagramPanelBase.this, hit);
                if (menu.getComponentCount() > 0) {
                    menu.show(DiagramPanelBase.this, event.getX(), event.getY());
                }
            }
        }

        private boolean startResize(Point point) {
            for (DiagramElement element : selection) {
                Element2 component = components.get(element);
                if (!(element instanceof ActivityNode) || !component.getDiagramStyle().isResizable()) {
                    continue;
                }
                Rectangle bounds = component.getBounds();
                // A 3 by 3 grid of handles without the centre (i == 4). Column i / 3 is left,
                // middle or right; row i % 3 is top, middle or bottom. For bounds
                // (100,100,201,101) the right column is centred at x 100 + 2 * 200 / 2 = 300, the
                // last pixel column. Each box grows by 2 pixels to be easier to hit.
                for (int i = 0; i < 9; i++) {
                    int column = i / 3;
                    int row = i % 3;
                    if (i == 4) {
                        continue;
                    }
                    Rectangle box = new Rectangle(bounds.x + column * (bounds.width - 1) / 2 - Element2.HANDLE_SIZE / 2,
                            bounds.y + row * (bounds.height - 1) / 2 - Element2.HANDLE_SIZE / 2,
                            Element2.HANDLE_SIZE, Element2.HANDLE_SIZE);
                    box.grow(2, 2);
                    if (box.contains(point)) {
                        resized = (ActivityNode) element;
                        handle = i;
                        // The model bounds at the press. Resize works from these, not from the
                        // bounds left by the previous drag.
                        resizedFrom = element.getBounds();
                        return true;
                    }
                }
            }
            return false;
        }

        private void startMove() {
            for (DiagramElement element : selection) {
                if (element instanceof ActivityNode) {
                    addMoved((ActivityNode) element);
                }
            }
            ControlFlowEdge[] connectors = diagram.getConnectors();
            for (int i = 0; i < connectors.length; i++) {
                // Connectors that are selected, or whose two ends both move, get their points
                // translated. A connector with only one moving end is just updated on release.
                if (selection.contains(connectors[i])
                        || moved.containsKey(connectors[i].getSourceNode()) && moved.containsKey(connectors[i].getTargetNode())) {
                    bent.add(connectors[i]);
                }
            }
        }

        /** The shape moves with the shapes inside it. */
        private void addMoved(ActivityNode node) {
            // The check keeps the first start position of a shape that is both selected and inside
            // another selected shape.
            if (!moved.containsKey(node)) {
                moved.put(node, new Point(node.getX(), node.getY()));
                ActivityNode[] inner = node.getNodes();
                for (int i = 0; i < inner.length; i++) {
                    addMoved(inner[i]);
                }
            }
        }

        @Override
        public void mouseDragged(MouseEvent event) {
            // A drag with no press on this pane does nothing.
            if (start == null) {
                return;
            }
            // The view offset from the press, in model units: at zoom 2 a 15 pixel drag is
            // round(7.5) = 8.
            int dx = (int) Math.round((event.getX() - start.x) / zoom);
            int dy = (int) Math.round((event.getY() - start.y) / zoom);
            if (resized != null) {
                startEdit("Resize");
                resize(dx, dy);
            } else if (!moved.isEmpty() && (dx != applied.x || dy != applied.y)) {
                // With outlines on, drags only move the outlines and return. On release,
                // mouseDragged is called with that same event, which passes this test and moves
                // the shapes once.
                if (!showShapeContentsWhileDragging && outlineDrag != event) {
                    showOutlines(event, start, moved.keySet());
                    return;
                }
                startEdit("Move");
                for (Map.Entry<ActivityNode, Point> entry : moved.entrySet()) {
                    // Shapes are set from their start positions, so rounding does not add up over
                    // a drag. Connectors are moved only by the change since the last applied
                    // offset, because translatePoints is relative.
                    entry.getKey().setLocation(entry.getValue().x + dx, entry.getValue().y + dy);
                }
                for (ControlFlowEdge edge : bent) {
                    edge.translatePoints(dx - applied.x, dy - applied.y);
                }
                applied = new Point(dx, dy);
                setModified(true);
            }
        }

        /** Moves the edges of the shape that the handle holds, down to the minimum size. */
        private void resize(int dx, int dy) {
            Dimension minimum = components.get(resized).getDiagramStyle().getMinimumSize();
            // The middle column or row (1) leaves that axis unchanged.
            int column = handle / 3;
            int row = handle % 3;
            int left = resizedFrom.x;
            int top = resizedFrom.y;
            int right = resizedFrom.x + resizedFrom.width;
            int bottom = resizedFrom.y + resizedFrom.height;
            if (column == 0) {
                // The moved edge stops at the minimum size measured from the opposite edge. From
                // (0,0,100,60) with a minimum of 20 by 20, dragging the left handle by 95 gives
                // left 80 and width 20.
                left = Math.min(left + dx, right - minimum.width);
            } else if (column == 2) {
                right = Math.max(right + dx, left + minimum.width);
            }
            if (row == 0) {
                top = Math.min(top + dy, bottom - minimum.height);
            } else if (row == 2) {
                bottom = Math.max(bottom + dy, top + minimum.height);
            }
            resized.setBounds(left, top, right - left, bottom - top);
            setModified(true);
        }

        /**
         * On the first change of a drag, opens the undo step and records where the shapes it
         * changes and the connectors attached to them are.
         */
        private void startEdit(String label) {
            // One step for the whole drag: opened on its first change and closed on release.
            if (edit != null) {
                return;
            }
            edit = new CompoundEdit();
            edit.setDescriptor(new MenuItemDescriptor(diagram, label, 0));
            edit.begin(0);
            ChangeRecorder recorder = ChangeRecorder.current();
            // Without recording, the step is still opened but nothing is saved into it.
            if (!recorder.isRecording()) {
                return;
            }
            Set<DiagramElement> changed = new HashSet<DiagramElement>(moved.keySet());
            changed.addAll(bent);
            if (resized != null) {
                changed.add(resized);
            }
            // Connectors attached to a changed shape are recorded too, because their bounds are
            // updated on release.
            ControlFlowEdge[] connectors = diagram.getConnectors();
            for (int i = 0; i < connectors.length; i++) {
                if (changed.contains(connectors[i].getSourceNode()) || changed.contains(connectors[i].getTargetNode())) {
                    changed.add(connectors[i]);
                }
            }
            // The components are recorded before the first change, and that recorded state is what
            // undo puts back.
            for (Map.Entry<DiagramElement, Element2> entry : components.entrySet()) {
                if (changed.contains(entry.getKey())) {
                    recorder.record(entry.getValue());
                }
            }
        }

        @Override
        public void mouseReleased(MouseEvent event) {
            if (outlineDrag != null) {
                // the shapes go where their outlines were dropped
                mouseDragged(outlineDrag);
                hideOutlines();
            }
            // Snapped before the step closes, so the snap is undone together with the move or
            // resize. It only happens after a drag that changed something.
            if (alignGrid && isEditable() && edit != null) {
                snapToGrid(getSelection());
            }
            Set<ActivityNode> changed = new HashSet<ActivityNode>(moved.keySet());
            if (resized != null) {
                changed.add(resized);
            }
            ControlFlowEdge[] connectors = diagram.getConnectors();
            for (int i = 0; i < connectors.length; i++) {
                if (changed.contains(connectors[i].getSourceNode()) || changed.contains(connectors[i].getTargetNode())) {
                    // Connectors attached to a moved or resized shape have their bounds recomputed
                    // once, at the end.
                    connectors[i].updateBounds();
                }
            }
            if (edit != null) {
                edit.end();
                edit = null;
            }
            if (DiagramView.mainFrameOf(DiagramPanelBase.this) != null) {
                DiagramView.mainFrameOf(DiagramPanelBase.this).updateActions();
            }
            // Cleared so the next press starts fresh and a later drag without a press does
            // nothing.
            start = null;
            resized = null;
            moved.clear();
            bent.clear();
            showPopup(event, elementAt(event.getPoint()));
        }
    }

    // ---- the keyboard ----

    /** The arrow keys move the selected shapes (DiagramController). */
    private final KeyPressHandler2 keyHandler = new KeyPressHandler2(new DiagramController(this));

    {
        // key presses reach the key handler through the canvas's key input (keyInput)
        addKeyListener(new KeyPressHandler(this));
    }

    @Override
    protected void keyInput(java.awt.event.KeyEvent event) {
        keyHandler.keyPressed(event);
    }

    // ---- drawing with a palette tool ----

    /** The palette tool armed, or null. */
    private PaletteItem tool;
    /** The shape a connector tool was first clicked on, or null. */
    private ActivityNode connectFrom;

    {
        // Added before the pane's own mouse handler, so a press draws before it selects.
        addMouseListener(new ToolHandler());
    }

    public PaletteItem getTool() {
        return tool;
    }

    /** The shape's component that asked for the focus last (AbstractShape.requestShapeFocus), or null. */
    private Element2 focusedShape;

    public Element2 getFocusedShape() {
        return focusedShape;
    }

    public void setFocusedShape(Element2 shape) {
        focusedShape = shape;
    }

    /** What keeps the pane's diagram modified or not: the pane itself. */
    public DiagramPanelBase getController() {
        return this;
    }

    /**
     * Arms the palette tool (null disarms it): the next press on the pane draws a shape of the
     * tool's kind there; a connector tool connects the shape pressed first to the one pressed next.
     */
    public void setTool(PaletteItem item) {
        PaletteItem old = tool;
        tool = item;
        // A new tool, or none, forgets the first end of a connector.
        connectFrom = null;
        setCursor(java.awt.Cursor.getPredefinedCursor(item == null ? java.awt.Cursor.DEFAULT_CURSOR
                : java.awt.Cursor.CROSSHAIR_CURSOR));
        firePropertyChange("tool", old, item);
    }

    /** The shape a connector tool was first clicked on, or null. */
    public ActivityNode getConnectFrom() {
        return connectFrom;
    }

    /** Draws with the armed tool where the left button is pressed; one undo step for each element. */
    private final class ToolHandler extends MouseAdapter {
        @Override
        public void mousePressed(MouseEvent event) {
            if (tool == null || !javax.swing.SwingUtilities.isLeftMouseButton(event)) {
                return;
            }
            // A pane that may not be edited disarms the tool instead of drawing.
            if (!isEditable()) {
                setTool(null);
                return;
            }
            if (!tool.isConnector()) {
                Point at = viewToModel(event.getPoint());
                Dimension size = getStyle(tool.getElementType()).getDefaultSize();
                CompoundEdit edit = startDrawing();
                DiagramElement node = diagram.createNode(tool.getElementType());
                // The top left corner is at the press point in model coordinates, and the size is
                // the kind's default size.
                node.setBounds(at.x, at.y, size.width, size.height);
                ModelElement2 model = createModelElement(tool.getElementType());
                if (model != null) {
                    // Named by the type label followed by the number that findElementsByType
                    // returns for that type.
                    model.setNameForCreate(TypeLabels.getInstance().getLabel(tool.getElementType())
                            + diagram.findElementsByType(tool.getElementType()).length);
                    node.setModelElement(model);
                }
                ChangeRecorder.current().record(new CreateElementEdit(node, model, edit.getDescriptor().getLabel()));
                // Snapped inside the same undo step.
                if (alignGrid) {
                    snapToGrid(new DiagramElement[] {node});
                }
                edit.end();
                setModified(true);
                // The tool draws one shape and is then disarmed.
                setTool(null);
                return;
            }
            DiagramElement hit = elementAt(event.getPoint());
            // A press off a shape cancels the connector tool. The first press on a shape remembers
            // the source; the second draws the connector.
            if (!(hit instanceof ActivityNode)) {
                setTool(null);
            } else if (connectFrom == null) {
                connectFrom = (ActivityNode) hit;
            } else {
                CompoundEdit edit = startDrawing();
                ControlFlowEdge edge = (ControlFlowEdge) diagram.createEdge(tool.getElementType());
                edge.setSource(connectFrom);
                edge.setTarget((ActivityNode) hit);
                ModelElement2 model = createRelationship(tool.getElementType(), connectFrom.getModelElement(),
                        hit.getModelElement());
                if (model != null) {
                    edge.setModelElement(model);
                }
                ChangeRecorder.current().record(new CreateElementEdit(edge, model, edit.getDescriptor().getLabel()));
                edit.end();
                setModified(true);
                setTool(null);
            }
        }

        /**
         * A new model element in the diagram's project of the type that shapes of the type present
         * (SchemaRegistry.getShapeModelType, such as "Class"); null for none or a diagram of no project.
         */
        private ModelElement2 createModelElement(String type) {
            ModelRepository2 repository = diagram.getModelRepository();
            ElementType2 modelType = SchemaRegistry.getInstance().getShapeModelType(type);
            if (repository == null || modelType == null) {
                return null;
            }
            return repository.createElement(modelType.getName());
        }

        /**
         * A new relationship of the connector's type from the model element of one shape to that of
         * the other (an association also with its two ends), for a connector whose type the model
         * defines with "from" and "to" (Association, Generalization, Realization, Dependency...)
         * drawn between shapes that present model elements; a new flow of the model
         * (held by no other element) for a business process flow whose type the model defines
         * (BPSequenceFlow, BPMessageFlow: ProcessModelValidator reads a flow's element); else null.
         */
        private ModelElement2 createRelationship(String type, ModelElement2 from, ModelElement2 to) {
            // A business process flow is made for any "BP" type the schema knows, whatever its
            // ends are.
            if (type.startsWith("BP") && diagram.getModelRepository() != null
                    && SchemaRegistry.getInstance().getElementType(type) != null) {
                return diagram.getModelRepository().createElement(type, false);
            }
            ElementType2 modelType = SchemaRegistry.getInstance().getElementType(type);
            // Null unless the type defines both "from" and "to" and both shapes present model
            // elements.
            if (modelType == null || modelType.getAttribute("from") == null || modelType.getAttribute("to") == null
                    || from == null || to == null) {
                return null;
            }
            ModelElement2 relationship = createModelElement(type);
            if (relationship == null) {
                return null;
            }
            relationship.setModelPropertyAsMetaModelElement("from", from);
            relationship.setModelPropertyAsMetaModelElement("to", to);
            // An association also gets two new ends.
            if (relationship instanceof ActorNode) {
                ((ActorNode) relationship).setFrom((RelationshipEnd2) diagram.getModelRepository().createElement("AssociationEnd", false));
                ((ActorNode) relationship).setTo((RelationshipEnd2) diagram.getModelRepository().createElement("AssociationEnd", false));
            }
            return relationship;
        }

        /** Opens the undo step of drawing an element with the tool. */
        private CompoundEdit startDrawing() {
            CompoundEdit edit = new CompoundEdit();
            edit.setDescriptor(new MenuItemDescriptor(diagram, "Create " + TypeLabels.getInstance().getLabel(tool.getElementType()), 0));
            edit.begin(0);
            return edit;
        }
    }

    // ---- the menu of an association ----

    /**
     * The menu of an association connector (one that presents an association of the model) starts
     * with the multiplicity of each end, edited in a MultiplicityDialog (ModelPopupMenu asks).
     */
    void addAssociationItems(javax.swing.JPopupMenu menu, DiagramElement hit) {
        if (!(hit instanceof ControlFlowEdge) || !(hit.getModelElement() instanceof ActorNode)) {
            return;
        }
        final ActorNode association = (ActorNode) hit.getModelElement();
        RelationshipEnd2[] ends = {association.getFrom(), association.getTo()};
        ModelElement2[] elements = {association.getFromModelElement(), association.getToModelElement()};
        for (int i = 0; i < 2; i++) {
            final RelationshipEnd2 end = ends[i];
            if (end == null) {
                continue;
            }
            javax.swing.JMenuItem item = menu.add(Localizer.getInstance().format("Multiplicity of {0}...",
                    new String[] {elements[i] == null ? "" : String.valueOf(elements[i].getName())}));
            item.setEnabled(isEditable());
            item.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    new MultiplicityDialog(javax.swing.SwingUtilities.getWindowAncestor(DiagramPanelBase.this), end)
                            .setVisible(true);
                }
            });
        }
        // then, for each end, the element at the association's other end, selected and shown here
        for (int i = 0; i < 2; i++) {
            final RelationshipEnd2 end = ends[i];
            // Going to the opposite end needs both ends.
            if (end == null || ends[1 - i] == null) {
                continue;
            }
            javax.swing.JMenuItem item = menu.add(Localizer.getInstance().format("Go to Opposite End of {0}",
                    new String[] {elements[i] == null ? "" : String.valueOf(elements[i].getName())}));
            item.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    new OppositeEndNavigator().navigate(new EndView(end));
                }
            });
        }
    }

    /**
     * The diagram as the view a navigator moves through from an association end: an end is shown
     * by the shapes here that present the element at that end.
     */
    private final class EndView implements View {

        private final RelationshipEnd2 start;

        EndView(RelationshipEnd2 start) {
            this.start = start;
        }

        public Selection getSelection() {
            return new Selection(start);
        }

        public boolean select(Object element) {
            // An end is shown through the model element at that end. Objects that are neither ends
            // nor model elements are refused.
            ModelElement2 shown = element instanceof RelationshipEnd2
                    ? ((RelationshipEnd2) element).getEndModelElement()
                    : element instanceof ModelElement2 ? (ModelElement2) element : null;
            if (shown == null || !canShowModelElement(shown)) {
                return false;
            }
            showModelElements(new ModelElement2[] {shown});
            return true;
        }
    }

    // ---- labels, through the render pipeline ----

    /** Paints the labels of the connectors over the shapes and connectors (DiagramLabelPainter). */
    @Override
    protected void paintChildren(java.awt.Graphics g) {
        // Shadows are painted first, under the components. After the components come labels, IDs,
        // the chart, the highlight, bend point handles and resource icons, each over the last.
        paintShadows(g);
        super.paintChildren(g);
        // A disposed pane paints only its shadows and children.
        if (disposed) {
            return;
        }
        java.awt.Graphics2D labels = (java.awt.Graphics2D) g.create();
        try {
            labels.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING,
                    java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            new DiagramLabelPainter(view == null ? this : view, getFont()).paint(labels);
            paintIds(labels);
            if (diagram instanceof ChartDiagram) {
                ((ChartDiagram) diagram).paintChart(labels);
            }
            // Drawn only while the highlighted component is still shown here.
            if (highlighter != null && components.containsValue(highlighter.getShape())) {
                Rectangle now = highlighter.getShape().getBounds();
                now.grow(ShapeHighlighter.MARGIN, ShapeHighlighter.MARGIN);
                // The highlight is rebuilt when the shape's bounds, grown by the margin, no longer
                // match it.
                if (!now.equals(highlighter.getBounds())) {
                    // the shape moved or was resized since it was highlighted
                    highlighter = new OutlineHighlighter(highlighter.getShape());
                }
                highlighter.paintHighlight(labels);
            }
            for (AnchorHandle handle : reshaping.getHandles()) {
                handle.paintHandle(labels);
            }
            paintResources(labels);
        } finally {
            labels.dispose();
        }
    }

    // ---- the highlight of the shape under the mouse ----

    /** The highlight of the shape under the mouse, or null. */
    private ShapeHighlighter highlighter;

    /** The scale the view shows the diagram at: its zoom. */
    public double getScale() {
        return zoom;
    }

    {
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent event) {
                // Shapes are highlighted only where the pane may be edited.
                DiagramElement hit = isEditable() ? elementAt(event.getPoint()) : null;
                Element2 component = hit instanceof ActivityNode ? components.get(hit) : null;
                highlight(component instanceof ShapeComponent ? (ShapeComponent) component : null);
            }
        });
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseExited(MouseEvent event) {
                highlight(null);
            }
        });
    }

    /** The highlight of the shape under the mouse, or null. */
    public ShapeHighlighter getHighlighter() {
        return highlighter;
    }

    /** Highlights the shape (an OutlineHighlighter), or none for null. */
    private void highlight(ShapeComponent shape) {
        // The same shape, or still none, needs no repaint. Otherwise only the old and new
        // highlight areas are repainted.
        if (highlighter == null ? shape == null : highlighter.getShape() == shape) {
            return;
        }
        if (highlighter != null) {
            repaint(highlighter.getBounds());
        }
        highlighter = shape == null ? null : new OutlineHighlighter(shape);
        if (highlighter != null) {
            repaint(highlighter.getBounds());
        }
    }

    // ---- the resource icons of the shape under the mouse (resource-centric interface) ----

    /** How many of the palette's connector tools the icons show while extra resources are off. */
    public static final int MAIN_RESOURCES = 3;

    /** The width and height of a resource icon. */
    public static final int RESOURCE_SIZE = 16;

    /** On: the shape under the mouse shows an icon for each connector tool of the palette beside the view. */
    private boolean resourceCentric;

    /** On: the icons stand for all the palette's connector tools, not only its first MAIN_RESOURCES. */
    private boolean showExtraResources;

    /** The shape whose resource icons are shown, or null. */
    private ActivityNode resourceShape;

    public boolean isResourceCentric() {
        return resourceCentric;
    }

    /** Turns the resource icons on or off; off, none is shown. */
    public void setResourceCentric(boolean value) {
        resourceCentric = value;
        showResources(null);
    }

    public boolean isShowExtraResources() {
        return showExtraResources;
    }

    public void setShowExtraResources(boolean value) {
        showExtraResources = value;
        repaint();
    }

    /** The shape whose resource icons are shown, or null. */
    public ActivityNode getResourceShape() {
        return resourceShape;
    }

    /**
     * The connector tools the resource icons stand for: the enabled connector tools of the palette
     * beside the view (DiagramContext2), the first MAIN_RESOURCES of them unless extra resources
     * are shown; none for a view without a palette.
     */
    public PaletteItem[] getResources() {
        DiagramContext2 context = (DiagramContext2) javax.swing.SwingUtilities.getAncestorOfClass(DiagramContext2.class, this);
        List<PaletteItem> resources = new ArrayList<PaletteItem>();
        if (context != null && context.getPalette() != null) {
            PaletteItem[] items = context.getPalette().getItems();
            // The loop stops once MAIN_RESOURCES tools are gathered, unless extra resources are
            // shown. Disabled tools and shape tools are skipped without being counted.
            for (int i = 0; i < items.length && (showExtraResources || resources.size() < MAIN_RESOURCES); i++) {
                if (items[i].isConnector() && items[i].isEnabled()) {
                    resources.add(items[i]);
                }
            }
        }
        return resources.toArray(new PaletteItem[resources.size()]);
    }

    /** Where the resource shape's icon of the index is, in a column along its right edge; null without a shape. */
    public Rectangle getResourceBounds(int index) {
        Element2 component = resourceShape == null ? null : components.get(resourceShape);
        if (component == null) {
            return null;
        }
        Rectangle bounds = component.getBounds();
        // A column 2 pixels right of the shape, one icon every RESOURCE_SIZE + 2 pixels: for
        // bounds (100,50,80,40), icon 0 is at (182,50) and icon 1 at (182,68).
        return new Rectangle(bounds.x + bounds.width + 2, bounds.y + index * (RESOURCE_SIZE + 2), RESOURCE_SIZE, RESOURCE_SIZE);
    }

    /** The index of the resource icon at the view point, or -1. */
    private int resourceAt(Point point) {
        if (resourceShape == null) {
            return -1;
        }
        int count = getResources().length;
        for (int i = 0; i < count; i++) {
            Rectangle bounds = getResourceBounds(i);
            if (bounds != null && bounds.contains(point)) {
                return i;
            }
        }
        return -1;
    }

    private void showResources(ActivityNode shape) {
        if (resourceShape != shape) {
            resourceShape = shape;
            repaint();
        }
    }

    /** Each resource icon: a box with an arrow, the connector its tool draws from the shape. */
    private void paintResources(java.awt.Graphics2D g) {
        if (!resourceCentric || resourceShape == null) {
            return;
        }
        int count = getResources().length;
        for (int i = 0; i < count; i++) {
            Rectangle box = getResourceBounds(i);
            if (box == null) {
                return;
            }
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(box.x, box.y, box.width, box.height);
            g.setColor(java.awt.Color.GRAY);
            g.drawRect(box.x, box.y, box.width - 1, box.height - 1);
            int y = box.y + box.height / 2;
            // The shaft runs from 3 pixels inside the left edge to 4 inside the right. The two
            // head lines meet its end from 3 pixels back, one 3 above and one 3 below.
            g.drawLine(box.x + 3, y, box.x + box.width - 4, y);
            g.drawLine(box.x + box.width - 7, y - 3, box.x + box.width - 4, y);
            g.drawLine(box.x + box.width - 7, y + 3, box.x + box.width - 4, y);
        }
    }

    {
        // Moving onto a shape shows its resource icons, which stay while the mouse is on one of them.
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent event) {
                if (!resourceCentric || !isEditable()) {
                    showResources(null);
                } else if (resourceAt(event.getPoint()) < 0) {
                    DiagramElement hit = elementAt(event.getPoint());
                    showResources(hit instanceof ActivityNode ? (ActivityNode) hit : null);
                }
            }
        });
        // A press on a resource icon arms its connector tool from the shape: the shape pressed next
        // is the connector's other end (ToolHandler).
        addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent event) {
                int index = resourceCentric && isEditable() && javax.swing.SwingUtilities.isLeftMouseButton(event)
                        ? resourceAt(event.getPoint()) : -1;
                if (index >= 0) {
                    ActivityNode from = resourceShape;
                    setTool(getResources()[index]);
                    // Set after setTool, which clears connectFrom. The next press on a shape draws
                    // the connector.
                    connectFrom = from;
                    showResources(null);
                }
            }
        });
    }

    // ---- reshaping a connector by its bend points ----

    /** The handles of the selected connector's bend points (DiagramCanvas2). */
    private final DiagramCanvas2 reshaping = new DiagramCanvas2(this);

    {
        // Added before the pane's own mouse handler: a press on a bend point's handle drags it.
        MouseAdapter bendPoints = new MouseAdapter() {
            private AnchorHandle dragged;

            @Override
            public void mousePressed(MouseEvent event) {
                // Only a left press on a handle starts a drag.
                dragged = javax.swing.SwingUtilities.isLeftMouseButton(event) ? reshaping.handleAt(event.getPoint()) : null;
                if (dragged != null) {
                    reshaping.startDrag(dragged, event.getPoint());
                }
            }

            @Override
            public void mouseDragged(MouseEvent event) {
                if (dragged != null) {
                    dragged.handleDrag(event.getPoint(), event);
                }
            }

            @Override
            public void mouseReleased(MouseEvent event) {
                if (dragged != null) {
                    reshaping.endDrag(dragged);
                    dragged = null;
                }
            }

            @Override
            public void mouseClicked(MouseEvent event) {
                DiagramElement hit = elementAt(event.getPoint());
                // A double left click on a connector, not on one of its handles, adds a bend point
                // there.
                if (event.getClickCount() == 2 && javax.swing.SwingUtilities.isLeftMouseButton(event) && isEditable()
                        && hit instanceof ControlFlowEdge && reshaping.handleAt(event.getPoint()) == null) {
                    reshaping.addBendPoint((ControlFlowEdge) hit, event.getPoint());
                }
            }
        };
        addMouseListener(bendPoints);
        addMouseMotionListener(bendPoints);
    }

    /** The reshaping of the selected connector. */
    public DiagramCanvas2 getReshaping() {
        return reshaping;
    }

    // ---- outlines while dragging ----

    /** False while a drag moves only the outlines of the shapes, the shapes following on release. */
    private boolean showShapeContentsWhileDragging = true;

    /** The last drag of shapes whose outlines are shown, or null. */
    private MouseEvent outlineDrag;

    private final List<Rectangle> outlines = new ArrayList<Rectangle>();

    public boolean isShowShapeContentsWhileDragging() {
        return showShapeContentsWhileDragging;
    }

    public void setShowShapeContentsWhileDragging(boolean value) {
        showShapeContentsWhileDragging = value;
    }

    /** Shows the outlines of the shapes, moved by the drag from the start. */
    private void showOutlines(MouseEvent drag, Point start, java.util.Collection<ActivityNode> shapes) {
        outlineDrag = drag;
        outlines.clear();
        for (ActivityNode shape : shapes) {
            Rectangle bounds = components.get(shape) == null ? null : components.get(shape).getBounds();
            if (bounds != null) {
                // Moved by the unrounded view offset, while the shapes themselves move in model
                // units on release.
                bounds.translate(drag.getX() - start.x, drag.getY() - start.y);
                outlines.add(bounds);
            }
        }
        repaint();
    }

    private void hideOutlines() {
        outlineDrag = null;
        outlines.clear();
        repaint();
    }

    /** The outlines of the shapes dragged, where only they follow the mouse. */
    public Rectangle[] getOutlines() {
        return outlines.toArray(new Rectangle[outlines.size()]);
    }

    @Override
    public void paint(java.awt.Graphics g) {
        // Outlines are drawn after everything else, so they lie over the shapes. The -1 keeps the
        // dashed rectangle inside the bounds.
        super.paint(g);
        if (!outlines.isEmpty()) {
            java.awt.Graphics2D outline = (java.awt.Graphics2D) g.create();
            try {
                outline.setColor(java.awt.Color.DARK_GRAY);
                outline.setStroke(new java.awt.BasicStroke(1, java.awt.BasicStroke.CAP_BUTT, java.awt.BasicStroke.JOIN_MITER,
                        10, new float[] {3, 3}, 0));
                for (Rectangle bounds : outlines) {
                    outline.drawRect(bounds.x, bounds.y, bounds.width - 1, bounds.height - 1);
                }
            } finally {
                outline.dispose();
            }
        }
    }

    // ---- the grid of the diagram options (DiagramPanel; an Eclipse editor's Show Grid and Align to Grid) ----

    private boolean showGrid;

    private boolean alignGrid;

    public boolean isShowGrid() {
        return showGrid;
    }

    /** Shows the grid of the diagram options (its size and colour) under the shapes, or hides it. */
    public void setShowGrid(boolean value) {
        showGrid = value;
        repaint();
    }

    public boolean isAlignGrid() {
        return alignGrid;
    }

    /**
     * Turns aligning to the grid on or off: while it is on, the shapes the user moves, resizes or
     * draws are put on the nearest grid points of the diagram options' grid, in that undo step.
     */
    public void setAlignGrid(boolean value) {
        alignGrid = value;
    }

    /** Shows the grid and aligns to it as the diagram options (Options > Diagramming) say now. */
    void takeGridOptions() {
        setShowGrid(AppContext.getInstance().getDiagramOptions().getGridVisible());
        setAlignGrid(AppContext.getInstance().getDiagramOptions().getAlignToGrid());
    }

    /** The grid at the view's zoom, where it is shown; the layer under the shapes paints it (DiagramLayeredPane). */
    void paintGrid(java.awt.Graphics g) {
        DiagramOptionValues options = AppContext.getInstance().getDiagramOptions();
        // With sizes of zero or less the loops would never advance, so no grid is drawn.
        if (showGrid && options.getGridWidth() > 0 && options.getGridHeight() > 0) {
            // Steps are doubles so lines do not drift at fractional zooms. A grid of 10 at zoom
            // 1.5 has a line every 15 pixels; at 0.25 the lines fall at 0, 2, 5, 7 after
            // truncation.
            double stepX = options.getGridWidth() * zoom;
            double stepY = options.getGridHeight() * zoom;
            g.setColor(options.getGridColor() != null ? options.getGridColor() : java.awt.Color.LIGHT_GRAY);
            for (double x = 0; x < getWidth(); x += stepX) {
                g.drawLine((int) x, 0, (int) x, getHeight());
            }
            for (double y = 0; y < getHeight(); y += stepY) {
                g.drawLine(0, (int) y, getWidth(), (int) y);
            }
        }
    }

    /** Puts the top left corners of the shapes (not connectors) on the nearest grid points, as one undoable change. */
    public void snapToGrid(DiagramElement[] shapes) {
        DiagramOptionValues options = AppContext.getInstance().getDiagramOptions();
        int width = options.getGridWidth();
        int height = options.getGridHeight();
        if (shapes.length == 0 || width <= 0 || height <= 0) {
            return;
        }
        javax.swing.undo.CompoundEdit edit = new javax.swing.undo.CompoundEdit();
        boolean moved = false;
        for (int i = 0; i < shapes.length; i++) {
            // Rounded to the nearest grid line: with width 10, x 14 goes to 10 and x 15 goes to
            // 20.
            int x = Math.round(shapes[i].getX() / (float) width) * width;
            int y = Math.round(shapes[i].getY() / (float) height) * height;
            // Connectors are never snapped, and a shape already on the grid adds no edit.
            if (!(shapes[i] instanceof ControlFlowEdge) && (x != shapes[i].getX() || y != shapes[i].getY())) {
                // The bounds edit is made before the move, so it holds the old bounds.
                edit.addEdit(shapes[i].createBoundsEdit());
                shapes[i].setLocation(x, y);
                moved = true;
            }
        }
        // Always closed, but recorded (and the diagram marked modified) only when a shape moved.
        edit.end();
        if (moved) {
            ChangeRecorder.current().record(edit);
            setModified(true);
        }
    }

    // ---- the shadows of the shapes ----

    /** Under each shape with a shadow (DiagramSettings), its shadow: its bounds moved by the offset. */
    private void paintShadows(java.awt.Graphics g) {
        java.awt.Graphics2D shadows = (java.awt.Graphics2D) g.create();
        try {
            for (Map.Entry<DiagramElement, Element2> entry : components.entrySet()) {
                // Elements without the shadow property are skipped before DiagramSettings.of is
                // asked.
                if (entry.getKey().getProperty(DiagramSettings.TYPE_KEY) == null || !entry.getValue().isVisible()) {
                    continue;
                }
                DiagramSettings shadow = DiagramSettings.of(entry.getKey());
                if (shadow.getType() == DiagramSettings.NONE) {
                    continue;
                }
                Rectangle bounds = entry.getValue().getBounds();
                shadows.setColor(shadow.getShadowColor());
                shadows.fillRect(bounds.x + shadow.getHorizontal(), bounds.y + shadow.getVertical(), bounds.width,
                        bounds.height);
            }
        } finally {
            shadows.dispose();
        }
    }

    // ---- the IDs of a business process diagram's shapes ----

    /**
     * Where the diagram is a business process whose shapes show their IDs (ProcessInfo's show ID
     * option): each shape's ID below its caption (inside the shape), or as a label under the
     * shape, or under the shape in the customized pattern.
     */
    private void paintIds(java.awt.Graphics2D g) {
        if (!(diagram instanceof ProcessInfo)) {
            return;
        }
        ProcessInfo process = (ProcessInfo) diagram;
        int option = process.getShowIdOption();
        if (option == ProcessInfo.NOT_SHOW) {
            return;
        }
        g.setFont(getFont());
        g.setColor(java.awt.Color.DARK_GRAY);
        java.awt.FontMetrics metrics = g.getFontMetrics();
        for (Map.Entry<DiagramElement, Element2> entry : components.entrySet()) {
            if (!(entry.getKey() instanceof ActivityNode) || !entry.getValue().isVisible()) {
                continue;
            }
            String id = process.getShownId(entry.getKey());
            if (id == null) {
                continue;
            }
            Rectangle bounds = entry.getValue().getBounds();
            int x = bounds.x + (bounds.width - metrics.stringWidth(id)) / 2;
            // BELOW_CAPTION places the ID's text box just below the middle; otherwise it sits 2
            // pixels under the shape. For y 100, height 60 and a font 16 high with ascent 12, that
            // gives 100 + 38 + 12 = 150, or 100 + 60 + 2 + 12 = 174.
            int y = option == ProcessInfo.BELOW_CAPTION
                    ? bounds.y + (bounds.height + metrics.getHeight()) / 2 + metrics.getAscent()
                    : bounds.y + bounds.height + 2 + metrics.getAscent();
            g.drawString(id, x, y);
        }
    }

    // ---- F2 renames the selected shape in place (RenameKeyAdapter, InlineEditor) ----

    /** The key listener that renames the one shape selected, or null. */
    private RenameKeyAdapter renameKey;

    /** The in-place editor of the one shape selected, whose model element F2 renames. */
    private InlineEditor inlineEditor;

    private void updateRenameKey() {
        DiagramElement[] selected = getSelection();
        DiagramElement shape = selected.length == 1 && selected[0] instanceof ActivityNode
                && selected[0].getModelElement() != null ? selected[0] : null;
        // The same shape keeps its editor, and a rename in progress continues.
        if (inlineEditor != null && inlineEditor.getHostShape() == shape) {
            return;
        }
        if (renameKey != null) {
            // A rename in progress is committed before its editor is dropped.
            if (inlineEditor.isEditing()) {
                inlineEditor.commit();
            }
            removeKeyListener(renameKey);
            renameKey = null;
            inlineEditor = null;
        }
        // An editor is made only for one selected shape with a model element, on an editable pane.
        if (shape != null && isEditable()) {
            inlineEditor = new InlineEditor(shape, this);
            renameKey = new RenameKeyAdapter(inlineEditor);
            addKeyListener(renameKey);
        }
    }

    /** The in-place editor of the shape being renamed, or null while none is. */
    public InlineEditor getInlineEditor() {
        return inlineEditor != null && inlineEditor.isEditing() ? inlineEditor : null;
    }

    {
        setTransferHandler(new ToolDropHandler());
    }

    /**
     * Draws a shape of the tool's kind at the point of the view, as a press with the armed tool
     * there does (one undo step); false where the view may not be edited or the tool is a
     * connector's or disabled.
     */
    public boolean dropTool(PaletteItem item, Point at) {
        if (item == null || item.isConnector() || !item.isEnabled() || !isEditable()) {
            return false;
        }
        setTool(item);
        // The press goes straight to a new ToolHandler and is not dispatched, so the selection
        // handler never sees it. The handler disarms the tool after drawing.
        new ToolHandler().mousePressed(new MouseEvent(this, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                java.awt.event.InputEvent.BUTTON1_DOWN_MASK, at.x, at.y, 1, false, MouseEvent.BUTTON1));
        return true;
    }

    /**
     * The menu of the diagram where no shape lies: a business rule diagram's (BusinessRuleDiagramPanel,
     * with Open Term Editor) or the plain diagram menu.
     */
    DiagramPopupMenu diagramMenu() {
        if ("BusinessRuleEditorDiagram".equals(diagram.getDiagramType())) {
            try {
                BusinessRuleDiagramPanel menu = new BusinessRuleDiagramPanel(ProjectManager.getInstance());
                menu.buildMenu(diagram);
                return menu;
            } catch (Exception e) {
                Log.error(e);
            }
        }
        return new DiagramPopupMenu(diagram);
    }

    /** Takes a palette tool dragged out of the palette (SliderPanel) and draws it where it is dropped. */
    private final class ToolDropHandler extends javax.swing.TransferHandler {

        private static final long serialVersionUID = 1L;

        public boolean canImport(javax.swing.TransferHandler.TransferSupport support) {
            return support.isDrop() && support.isDataFlavorSupported(SliderPanel.TOOL_FLAVOR) && isEditable();
        }

        public boolean importData(javax.swing.TransferHandler.TransferSupport support) {
            // Asked again so the drop is refused when the pane is no longer editable.
            if (!canImport(support)) {
                return false;
            }
            try {
                PaletteItem item = (PaletteItem) support.getTransferable().getTransferData(SliderPanel.TOOL_FLAVOR);
                return dropTool(item, support.getDropLocation().getDropPoint());
            } catch (java.awt.datatransfer.UnsupportedFlavorException e) {
                return false;
            } catch (java.io.IOException e) {
                return false;
            }
        }
    }

    /**
     * The resize handles around the one selected shape (ShapeBoundsState refreshes them after an
     * undo); null unless exactly one shape or connector is selected.
     */
    public SelectionHandles getSelectionHandles() {
        // Exactly one selected element; otherwise null.
        if (selection.size() != 1) {
            return null;
        }
        Element2 component = components.get(selection.get(0));
        return component == null ? null : new SelectionHandles(component);
    }

    /** Whether the diagram may not be edited now: the open project is locked (EditSession.isLocked). */
    public boolean isLocked() {
        EditSession session = EditSession.current();
        return session != null && session.isLocked();
    }

    // ---- as what its shapes are presented on: its diagram's (PaneEvent, ExpandButtonMouseListener) ----

    public java.util.List getContents() {
        return getModel().getContents();
    }

    public boolean isDisposed() {
        return getModel().isDisposed();
    }

    public void refreshView() {
        repaint();
    }

    public void addAction(javax.swing.Action action) {
        getModel().addAction(action);
    }

    public void add(SelectableFigure figure) {
        getModel().add(figure);
    }

    public void selectElement(SelectableFigure figure, java.awt.event.MouseEvent event) {
        getModel().selectElement(figure, event);
    }

    public CommandHistory getCommandStack() {
        return getModel().getCommandStack();
    }
}
