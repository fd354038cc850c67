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
        if (updateElement && element != null) {
            element.setBounds(toModelX(x), toModelY(y), toModelWidth(width, false), toModelWidth(height, false));
        }
        if (relayout) {
            revalidate();
        }
    }

    /**
     * Readies a new shape's component before it is put on a diagram: the font of the pane that
     * made it (DiagramPanelBase.getShapeHandle) and the default size of its kind.
     */
    public void initialize() {
        java.awt.Dimension size = getDiagramStyle().getDefaultSize();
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

    void setPane(DiagramPanelBase pane) {
        this.pane = pane;
    }

    /** The component's size, set in model units, becomes its shape's. */
    public void sizeChanged() {
        DiagramElement element = getDiagramElement();
        if (element != null) {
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
                if (element == null || element.getParent() == node) {
                    return;
                }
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
        return (ShapeComponent) SwingUtilities.getAncestorOfClass(ShapeComponent.class, this);
    }

    /** The model element of the shape this one is part of, unless it presents one itself. */
    @Override
    public ModelElement2 getModelElement() {
        ModelElement2 own = super.getModelElement();
        ShapeComponent shape = getShapeElement();
        return own != null || shape == null ? own : shape.getModelElement();
    }

    // ---- bounds in model units (ShapeBoundsState) ----

    public float getShapeX() {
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
        return new ZoomModel(this);
    }

    /** The room left and right of a figure's contents, in model units. */
    protected int getHorizontalPadding() {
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
        return target != null && !isHidden();
    }
}
