package app.ui;

import javax.swing.SwingUtilities;

/**
 * A component that is part of a shape's component, such as a compartment or a label inside it.
 */
public class BaseComponent extends Element2 implements ConnectionTarget {

    public BaseComponent(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    /**
     * Sets the component's view bounds; with updateElement the shape or connector it shows takes
     * them too (in model units), with relayout its own parts are laid out again.
     */
    public void setBounds(int x, int y, int width, int height, boolean updateElement, boolean relayout) {
        setBounds(x, y, width, height);
        DiagramElement element = getDiagramElement();
        // Only with updateElement; otherwise the shape keeps its model bounds, and calculateBounds
        // would give the old ones back.
        if (updateElement && element != null) {
            // View pixels become model units, so the element keeps the same bounds at any zoom.
            element.setBounds(toModelX(x), toModelY(y), toModelWidth(width, false), toModelWidth(height, false));
        }
        if (relayout) {
            // Lays out the parts later on the event thread, not at once.
            revalidate();
        }
    }

    /**
     * Readies a new shape's component before it is put on a diagram: the font of the pane that
     * made it (DiagramPanelBase.getShapeHandle) and the default size of its kind.
     */
    public void initialize() {
        // The default size is in model units: the view takes it times the zoom, the element takes
        // it as it is. At zoom 1.5 a default of 100 by 60 shows as 150 by 90.
        java.awt.Dimension size = getDiagramStyle().getDefaultSize();
        // Without a pane the zoom counts as 1 and the font stays as it is.
        double scale = pane == null ? 1 : pane.getZoom();
        if (pane != null) {
            setFont(pane.getFont());
        }
        setSize((int) Math.round(size.width * scale), (int) Math.round(size.height * scale));
        DiagramElement element = getDiagramElement();
        if (element != null) {
            element.setSize(size.width, size.height);
        }
    }

    /** The pane a handle made this component for (DiagramPanelBase.getShapeHandle). */
    private DiagramPanelBase pane;

    /**
     * Set by the handle that made the component; initialize reads it.
     */
    void setPane(DiagramPanelBase pane) {
        this.pane = pane;
    }

    /** The component's size, set in model units, becomes its shape's. */
    public void sizeChanged() {
        DiagramElement element = getDiagramElement();
        if (element != null) {
            // No conversion: the size is taken to be in model units already, unlike setBounds,
            // which divides by the zoom.
            element.setSize(getWidth(), getHeight());
        }
    }

    /** The link nodes (value-based ModelTreeNode2s) of which the component is the first end (getFromConnectors). */
    public java.util.Vector<ModelTreeNode2> getFirstLinks() {
        return getFromConnectors();
    }

    /** The link nodes of which the component is the second end (getToConnectors). */
    public java.util.Vector<ModelTreeNode2> getSecondLinks() {
        return getToConnectors();
    }

    /** The part that holds the component and the parent it was made in; null for none. */
    private ComponentParent ownerPart;

    private ComponentParent parentPart;

    public void setOwner(ComponentParent owner) {
        this.ownerPart = owner;
    }

    public void setParent(ComponentParent parent) {
        this.parentPart = parent;
    }

    /** The value the component shows besides its shape, and the model value behind it; null for none. */
    private Object value;

    private Object modelValue;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getModelValue() {
        return modelValue;
    }

    public void setModelValue(Object modelValue) {
        this.modelValue = modelValue;
    }

    /**
     * The component's model element as a flow element: its parent node is the model element it
     * lives under, and setting one moves it there (SelectionSyncBinding).
     */
    public FlowElement getManager() {
        return new FlowElement() {
            public ModelElement2 getParentNode() {
                ModelElement2 element = getModelElement();
                return element == null ? null : element.getParent();
            }

            public void setParentNode(ModelElement2 node) {
                ModelElement2 element = getModelElement();
                // Nothing to do without an element, or where it already lives under the node.
                if (element == null || element.getParent() == node) {
                    return;
                }
                // A null node takes the element out of its parent and puts it nowhere.
                if (node != null) {
                    node.addChild(element);
                } else if (element.getParent() != null) {
                    element.getParent().removeChild(element);
                }
            }
        };
    }

    /** The component of the shape this one is part of, or null. */
    public ShapeComponent getShapeElement() {
        // The nearest ShapeComponent among the Swing ancestors; the component itself is not
        // counted.
        return (ShapeComponent) SwingUtilities.getAncestorOfClass(ShapeComponent.class, this);
    }

    /** The model element of the shape this one is part of, unless it presents one itself. */
    @Override
    public ModelElement2 getModelElement() {
        ModelElement2 own = super.getModelElement();
        ShapeComponent shape = getShapeElement();
        // An element of its own always wins; the shape's is asked for only where there is none.
        return own != null || shape == null ? own : shape.getModelElement();
    }

    // ---- bounds in model units (ShapeBoundsState) ----

    public float getShapeX() {
        // View pixels divided by the zoom: x 150 at zoom 1.5 is 100.
        return (float) (getX() / getScale());
    }

    public float getShapeY() {
        return (float) (getY() / getScale());
    }

    public float getShapeWidth() {
        return (float) (getWidth() / getScale());
    }

    public float getShapeHeight() {
        return (float) (getHeight() / getScale());
    }

    /** Sets the view bounds as setBounds(int, int, int, int, boolean, boolean) does. */
    public void setShapeBounds(int x, int y, int width, int height, boolean updateElement, boolean relayout) {
        setBounds(x, y, width, height, updateElement, relayout);
    }

    /** The label figure among the component's parts, or null. */
    public LabelFigure getLabelFigure() {
        for (int i = 0; i < getComponentCount(); i++) {
            if (getComponent(i) instanceof LabelFigure) {
                return (LabelFigure) getComponent(i);
            }
        }
        return null;
    }

    /** The pane the component is shown on, or null. */
    public DiagramPanelBase getDiagramView() {
        return getDiagramPane();
    }

    // ---- the steps of a figure drawn by parts (CompartmentFigure) ----

    /** The part that draws the shape's figure: the component itself, where it has no part of its own. */
    public java.awt.Component getFigure() {
        return this;
    }

    /** The zoom the component is shown at. */
    public ZoomModel getZoomModel() {
        // A new ZoomModel on every call.
        return new ZoomModel(this);
    }

    /** The room left and right of a figure's contents, in model units. */
    protected int getHorizontalPadding() {
        // Fixed at 10; a subclass that needs more room overrides it.
        return 10;
    }

    /** Places the component's parts again (as after a zoom). */
    protected void resetLocation(boolean zooming) {
        revalidate();
    }

    /** The view bounds the component takes: its shape's model bounds at its zoom; its own bounds without a shape. */
    protected java.awt.Rectangle calculateBounds(boolean zooming) {
        DiagramElement element = getDiagramElement();
        if (element == null) {
            return getBounds();
        }
        // Model bounds times the zoom, each rounded: x 33 at zoom 1.5 gives 49.5, rounded to 50.
        double zoom = getScale();
        return new java.awt.Rectangle((int) Math.round(element.getX() * zoom), (int) Math.round(element.getY() * zoom),
                (int) Math.round(element.getWidth() * zoom), (int) Math.round(element.getHeight() * zoom));
    }

    /** The bounds a figure takes of those it asks for: the base takes them as they are. */
    protected java.awt.Rectangle adjustBounds(java.awt.Rectangle bounds) {
        return bounds;
    }

    /** Shows the shape again as its element now is, enabled or not. */
    public void updateFigure(ActivityNode node, boolean isEnabled) {
        setEnabled(isEnabled);
        repaint();
    }

    /** Shows the component again at its present zoom. */
    public void refreshScale() {
        revalidate();
        repaint();
    }

    public void setSelectedFlag(boolean selectedFlag) {
        setSelected(selectedFlag);
    }

    /** Shows a change of the property of the shape; the base paints the component again. */
    protected void applyProperty(DiagramElement element, String name) {
        repaint();
    }

    /** Whether a connector can run from this component to the target: to any shown one. */
    public boolean canConnectTo(ConnectionTarget target) {
        // The target itself is not checked; only a hidden source refuses.
        return target != null && !isHidden();
    }

    // ---- as a component that lies on another one and is dragged (DraggableComponent) ----

    /**
     * The component of the shape or connector this one lies on: the component that holds it, else
     * the one the pane shows for its shape's parent; null where it lies on none.
     */
    public Element2 getElement() {
        // A holding Element2 comes first; the pane's lookup of the shape's parent is the fallback.
        return getParent() instanceof Element2 ? (Element2) getParent() : getParentElement();
    }

    /** Called when the component is shown, attached to a diagram's pane, hidden and taken off. */
    protected void onShow() {
    }

    protected void onAttach() {
    }

    protected void onHide() {
    }

    protected void onDetach() {
    }

    /** Whether the tool may edit the component in place. */
    public boolean isEditableBy(EditTool tool) {
        return true;
    }

    /** Whether the selection handle of the index (1 to 8, clockwise from the top left) shows. */
    public boolean isHandleVisible(int index) {
        return true;
    }

    /** Whether the pointer of the context hits the handle whose bounds are given. */
    public boolean hitsHandle(java.awt.Rectangle bounds, byte type, int handle, HitContext context) {
        // No context or no point means no hit; type and handle are not looked at here.
        return context != null && context.getPoint() != null && bounds.contains(context.getPoint());
    }

    /** How far the component may reach past its parent at each side, in view pixels. */
    public int getTopMargin() {
        return 0;
    }

    public int getRightMargin() {
        return 0;
    }

    public int getLeftMargin() {
        return 0;
    }

    public int getBottomMargin() {
        return 0;
    }

    /** The components a move of the selection moves: the selected one. */
    protected java.util.Vector collectItems(Selection selection) {
        java.util.Vector items = new java.util.Vector();
        // An empty list, never null, where nothing is selected.
        if (selection != null && selection.element != null) {
            items.add(selection.element);
        }
        return items;
    }

    /** Called when the component's parent is laid out again. */
    protected void onLayoutChanged() {
    }

    /** Paints the component again. */
    public void refreshView() {
        repaint();
    }

    /** Whether the component may be put inside the target. */
    protected boolean acceptsParent(DiagramObject target) {
        return true;
    }

    /** Sets the bounds, with no check of where they lie. */
    protected void setBoundsInternal(int x, int y, int width, int height) {
        setBounds(x, y, width, height);
    }

    /**
     * A copy of the component on the target diagram, as a figure; null where none is made (a
     * component is copied with its shape, by the shape's copy).
     */
    public Figure copyTo(AbstractDiagram target, boolean deep, boolean select) {
        // Always null in the base, so callers have to expect no figure.
        return null;
    }

    /** Refreshes the component without telling its listeners. */
    public void refreshSilently() {
        refresh();
    }

    /** Called when the component's parent changes (null: it has none). */
    protected void onTargetChanged(Element2 element) {
    }

    /** Whether the component is on no pane. */
    public boolean isDetached() {
        // Detached means no Swing parent at all.
        return getParent() == null;
    }

    /** Whether the diagram is being loaded. */
    public boolean isLoading() {
        // False where the component is on no diagram.
        return getDiagram() != null && getDiagram().isBusy();
    }

    public void setPosition(int x, int y) {
        setLocation(x, y);
    }

    /** Called when a drag of the component starts at the point. */
    protected void onMoveStarted(int x0, int y0, boolean topLeft, boolean shiftDown) {
    }

    public void onMouseReleased(java.awt.event.MouseEvent e) {
        onRelease();
    }

    /** Called when the pointer lets the component go. */
    protected void onRelease() {
    }

    /** The pane that edits the component; null where none shows it. */
    public DiagramPanelBase getEditor() {
        return getDiagramPane();
    }

    /** The pane that shows the component, or the component itself where none does. */
    public javax.swing.JComponent getView() {
        DiagramPanelBase pane = getDiagramPane();
        // Never null: the component stands in where no pane shows it.
        return pane != null ? pane : this;
    }

    public boolean isSelectable() {
        return true;
    }

    /** Called when the component's size changed. */
    protected void onSizeUpdated() {
        // Hands the view size to the shape as model units, as sizeChanged does.
        sizeChanged();
    }

    /** Called when the component is put on the parent at the location. */
    public void onAddedTo(int x, int y, BaseComponent parent) {
        setLocation(x, y);
    }

    /** The x or y the component is moved to (no grid: as given). */
    public int adjustX(int x) {
        return x;
    }

    public int adjustY(int y) {
        return y;
    }

    /** Keeps a new size the component is resized to from being negative. */
    protected void clampSize(java.awt.Dimension size) {
        // The size is a change: it may shrink the component by at most its own width and height.
        // At a width of 80, a change of -100 becomes -80, leaving a width of 0.
        size.width = Math.max(size.width, -getWidth());
        size.height = Math.max(size.height, -getHeight());
    }

    /** Moves the component by the offset. */
    protected void moveInternal(int dx, int dy, boolean topLeft) {
        // adjustX and adjustY let a subclass snap the target; the base keeps it as given.
        setLocation(adjustX(getX() + dx), adjustY(getY() + dy));
    }

    /** Drops the component the offset away from where it is; rollback puts it back instead. */
    public void dropAt(int dx, int dy, DropInfo info, boolean rollback) {
        // Only a drop that is not rolled back moves the component here.
        if (!rollback) {
            moveInternal(dx, dy, true);
        }
    }

    protected void moveGuarded(int dx, int dy) {
        moveInternal(dx, dy, true);
    }

    /** Puts the component at the location (absolute: in the pane's coordinates, else in its parent's). */
    public void placeAt(int x, int y, boolean forceNewParent, boolean absolute, boolean createNew, boolean swap,
            boolean moveSelection) {
        java.awt.Container parent = getParent();
        if (absolute && parent != null && getDiagramPane() != null) {
            // Pane coordinates become the parent's, since setLocation is relative to the parent;
            // without a parent or pane the point is used as given.
            java.awt.Point p = javax.swing.SwingUtilities.convertPoint(getDiagramPane(), x, y, parent);
            x = p.x;
            y = p.y;
        }
        setLocation(x, y);
    }

    /** Called when a drag of the component starts, and when a key move begins (true: handled). */
    protected void onEventStart(DragEvent e, DragContext context) {
    }

    protected boolean onEventBegin(DragEvent e) {
        return true;
    }

    /** Takes the state another component (source) had, as an undo step puts it back. */
    protected void copyStateFrom(PropertyEvent event, Object source) {
        if (source instanceof java.awt.Component) {
            // Only the bounds are taken, and only from a Swing component; any other source leaves
            // the component as it is.
            setBounds(((java.awt.Component) source).getBounds());
        }
    }
}
