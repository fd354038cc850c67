package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Stroke;

import javax.swing.JComponent;

/**
 * The Swing component of one shape or connector on a DiagramPanelBase. Its bounds are the
 * element's model bounds times the pane's zoom; it paints the element and, while the element is
 * selected, its handles. This class paints connectors; ShapeElement paints shapes. The component
 * takes no mouse events: the pane handles them.
 */
public class Element2 extends JComponent implements ShapeOwner, DiagramItem, Figure, app.ui.inplace.ElementView {

    /** The size of a selection handle, in view pixels. */
    public static final int HANDLE_SIZE = 6;

    private final Diagram2 diagram;
    private final DiagramStyle style;
    private DiagramElement element;
    private boolean selected;

    public Element2(Diagram2 diagram, DiagramStyle style) {
        this.diagram = diagram;
        this.style = style;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public DiagramStyle getDiagramStyle() {
        return style;
    }

    /** The shape or connector this component shows. */
    public DiagramElement getDiagramElement() {
        return element;
    }

    public void setDiagramElement(DiagramElement element) {
        this.element = element;
    }

    public ModelElement2 getModelElement() {
        return element == null ? null : element.getModelElement();
    }

    /** The element shown, as an in-place editor edits it (a shape has its element already). */
    public ModelElement2 getModelElement(boolean create) {
        // The create flag is ignored. Returns null while no element is shown.
        return getModelElement();
    }

    /** The id of the shape or connector. */
    public String getId() {
        return element == null ? null : element.getId();
    }

    public boolean isHidden() {
        // A component with no element counts as shown, not hidden.
        return element != null && !element.isVisible();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        // Repaints only on an actual change.
        if (selected != value) {
            selected = value;
            repaint();
        }
    }

    // ---- view and model coordinates ----

    /** The pane that shows this component, or null while it is shown by none. */
    public DiagramPanelBase getDiagramPane() {
        // Found by walking up the Swing parents, so this is null until the component is added
        // under a pane.
        return (DiagramPanelBase) javax.swing.SwingUtilities.getAncestorOfClass(DiagramPanelBase.class, this);
    }

    /** The zoom of the pane; 1 while no pane shows the component. */
    public double getScale() {
        DiagramPanelBase pane = getDiagramPane();
        // Falling back to 1 keeps view and model coordinates equal while the component is not
        // shown.
        return pane == null ? 1 : pane.getZoom();
    }

    /** The zoom of the pane (getScale). */
    public double getZoom() {
        return getScale();
    }

    /** The shape shown, where it is one; else null. */
    public ActivityNode getNode() {
        return element instanceof ActivityNode ? (ActivityNode) element : null;
    }

    /** The components of the shapes inside the one shown, as the pane shows them. */
    public java.util.Vector<Element2> getChildren() {
        // A new vector on each call. Inner shapes the pane has no component for are left out, so
        // it may hold fewer than getChildren().
        java.util.Vector<Element2> children = new java.util.Vector<Element2>();
        DiagramPanelBase pane = getDiagramPane();
        if (element != null && pane != null) {
            DiagramElement[] inner = element.getChildren();
            for (int i = 0; i < inner.length; i++) {
                Element2 child = pane.getComponent(inner[i]);
                if (child != null) {
                    children.add(child);
                }
            }
        }
        return children;
    }

    /**
     * What the shape shown holds, as the pane shows it: the components of the shapes inside it and
     * a part for each connector inside it (GraphNodeWrapper).
     */
    public java.util.Vector<DiagramItem> getContents() {
        java.util.Vector<DiagramItem> contents = new java.util.Vector<DiagramItem>();
        DiagramPanelBase pane = getDiagramPane();
        if (element != null) {
            DiagramElement[] inner = element.getChildren();
            for (int i = 0; i < inner.length; i++) {
                // Connectors go in as parts even with no pane. Shapes need the pane to find their
                // components.
                if (inner[i] instanceof ControlFlowEdge) {
                    contents.add(new EditPart(inner[i]));
                } else {
                    Element2 child = pane == null ? null : pane.getComponent(inner[i]);
                    if (child != null) {
                        contents.add(child);
                    }
                }
            }
        }
        return contents;
    }

    /** The component of the shape the one shown is inside, or null. */
    public Element2 getParentElement() {
        DiagramPanelBase pane = getDiagramPane();
        ModelElement2 parent = element == null ? null : element.getParent();
        // Also null when the parent is a model element that is not a DiagramElement.
        return pane != null && parent instanceof DiagramElement ? pane.getComponent((DiagramElement) parent) : null;
    }

    /** The link nodes (value-based ModelTreeNode2s) of which the component is the first end. */
    private final java.util.Vector<ModelTreeNode2> fromConnectors = new java.util.Vector<ModelTreeNode2>();

    /** The link nodes of which the component is the second end. */
    private final java.util.Vector<ModelTreeNode2> toConnectors = new java.util.Vector<ModelTreeNode2>();

    public java.util.Vector<ModelTreeNode2> getFromConnectors() {
        // The live vector, not a copy: callers add and remove link nodes on it directly.
        return fromConnectors;
    }

    public java.util.Vector<ModelTreeNode2> getToConnectors() {
        return toConnectors;
    }

    /** The component of the shape the one shown is inside (getParentElement), or null. */
    public Element2 getParentShape() {
        return getParentElement();
    }

    /** Puts the shape of the component inside the one shown (back) into it. */
    public void addShape(Element2 child) {
        // Does nothing while either component shows no shape.
        if (element != null && child.getDiagramElement() != null) {
            element.addChild(child.getDiagramElement());
        }
    }

    /** Takes the shape of the component out of the one shown, where it is inside it. */
    public void removeShape(Element2 child) {
        DiagramElement inner = child.getDiagramElement();
        // The parent check leaves alone a shape that lies inside another shape.
        if (element != null && inner != null && inner.getParent() == element) {
            element.removeChild(inner);
        }
    }

    /** Shows the component again as its shape now is: the pane's components follow the diagram's shapes. */
    public void refresh() {
        DiagramPanelBase pane = getDiagramPane();
        if (pane != null) {
            // The pane's components are rebuilt from the diagram first; only then does this
            // component lay out and repaint.
            pane.refresh();
        }
        revalidate();
        repaint();
    }

    /** The part of the shape the one shown is inside (OwnerFilter); the same part while that shape stays. */
    private EditPart owner;

    /** The part of the shape the one shown is inside, or null. */
    public EditPart getOwner() {
        // The cached part is kept only while its element is still the parent. Repeated calls
        // return the same EditPart, and a new parent gets a new part.
        ModelElement2 parent = element == null ? null : element.getParent();
        if (!(parent instanceof DiagramElement)) {
            owner = null;
        } else if (owner == null || owner.getElement() != parent) {
            owner = new EditPart((DiagramElement) parent);
        }
        return owner;
    }

    /** A part for each connector leaving the shape shown. */
    public java.util.Vector<EditPart> getOutgoingConnections() {
        return partsOf(getNode() == null ? null : getNode().getFromConnectors());
    }

    /** A part for each connector arriving at the shape shown. */
    public java.util.Vector<EditPart> getIncomingConnections() {
        return partsOf(getNode() == null ? null : getNode().getToConnectors());
    }

    private static java.util.Vector<EditPart> partsOf(ControlFlowEdge[] connectors) {
        java.util.Vector<EditPart> parts = new java.util.Vector<EditPart>();
        // A null array gives an empty vector. getNode is null for a connector, so a connector has
        // no connections here.
        for (int i = 0; connectors != null && i < connectors.length; i++) {
            parts.add(new EditPart(connectors[i]));
        }
        return parts;
    }

    public int getRight() {
        return getX() + getWidth();
    }

    public int getBottom() {
        return getY() + getHeight();
    }

    /** The model x of a view x of the pane. */
    public int toModelX(int x) {
        // Example: at zoom 2, a view x of 101 gives 50.5, which rounds to 51.
        return (int) Math.round(x / getScale());
    }

    public int toModelY(int y) {
        return (int) Math.round(y / getScale());
    }

    /** A view width in model units, rounded up or to the nearest. */
    public int toModelWidth(int width, boolean roundUp) {
        double value = width / getScale();
        // Example: at zoom 3, a width of 4 is 1.33. That is 2 rounded up and 1 to the nearest.
        return (int) (roundUp ? Math.ceil(value) : Math.round(value));
    }

    /** The component's bounds, set in model units (FormWizardListener), become its shape's. */
    public void boundsChanged() {
        if (element != null) {
            // No division by the zoom here. Callers must have set the bounds in model units first.
            element.setBounds(getX(), getY(), getWidth(), getHeight());
        }
    }

    /** The component's location, set in model units, becomes its shape's. */
    public void locationChanged() {
        if (element != null) {
            element.setLocation(getX(), getY());
        }
    }

    /** Whether the shape's size follows its content ("autoFit", saved with the diagram). */
    public void setAutoFit(boolean autoFit) {
        if (element != null) {
            // Stored as the text "true" or "false".
            element.setProperty("autoFit", String.valueOf(autoFit));
        }
    }

    /**
     * Moves the shape so that its component lies at the view location (protected: a component on
     * a shape's edge moves itself instead, DraggableComponent).
     */
    protected void moveTo(int x, int y) {
        if (element != null) {
            // Converts from view to model units. relocate with options places only the component
            // instead.
            element.setLocation(toModelX(x), toModelY(y));
        }
    }

    public void relocate(int x, int y) {
        moveTo(x, y);
    }

    /** Puts the component at the view location itself, for a move that passes on its options (DraggableComponent.snapToAnchor). */
    public void relocate(int x, int y, boolean... options) {
        // The options are ignored, and the shape itself is not moved.
        setLocation(x, y);
    }

    /** The x of the shape shown, in model units (0 where none is shown). */
    public int getRelativeX() {
        return element == null ? 0 : element.getX();
    }

    /** The y of the shape shown, in model units (0 where none is shown). */
    public int getRelativeY() {
        return element == null ? 0 : element.getY();
    }

    /** Paints the component as a figure of its diagram. */
    public void paint(java.awt.Graphics2D g) {
        // The cast selects JComponent.paint(Graphics). Calling this overload again would recurse.
        paint((java.awt.Graphics) g);
    }

    /**
     * Puts the component at the view location before a move that undo makes: the shape itself is
     * put back by the undo step, so only the component goes there.
     */
    public void prepareMove(int x, int y) {
        setLocation(x, y);
    }

    /**
     * Moves the shape so that its component lies at the view location, for a layout that passes on
     * its options with the move; none of them changes where the shape goes.
     */
    public void moveWithOptions(int x, int y, boolean... options) {
        moveTo(x, y);
    }

    // ---- painting ----

    /** The stroke lines are drawn with at the pane's zoom. */
    public Stroke getStroke() {
        // Never thinner than 1 pixel: at zoom 0.5 the width is 1, at zoom 3 it is 3.
        return new BasicStroke((float) Math.max(1, getScale()));
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        // Only connectors are painted here, because ShapeElement paints shapes. A hidden connector
        // paints nothing.
        if (!(element instanceof ControlFlowEdge) || isHidden()) {
            return;
        }
        // Painting works on a copy so the hints, translation, colour and stroke do not reach the
        // caller's Graphics. The copy is disposed in finally.
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // The scaled route is in pane coordinates. Shifting by the component's own location
            // moves it into this component's space.
            g.translate(-getX(), -getY());
            Point[] route = ((ControlFlowEdge) element).getRoute();
            double scale = getScale();
            int[] xs = new int[route.length];
            int[] ys = new int[route.length];
            for (int i = 0; i < route.length; i++) {
                // Example: a route point at model x 40 at zoom 1.5 is drawn at x 60.
                xs[i] = (int) Math.round(route[i].x * scale);
                ys[i] = (int) Math.round(route[i].y * scale);
            }
            PolylineShape line = new PolylineShape(this, xs, ys, route.length);
            line.setStyle(new DrawStyle(null, element.getLine(), getStroke()));
            line.createShape(new ShapeContext(g, this)).paint();
            g.setColor(element.getLine());
            g.setStroke(getStroke());
            // An arrow needs two points. It follows the last segment, from the second-last point
            // to the last.
            if (route.length > 1) {
                drawArrowHead(g, xs[route.length - 2], ys[route.length - 2], xs[route.length - 1], ys[route.length - 1], scale);
            }
            if (selected) {
                g.setColor(Color.BLUE);
                for (int i = 0; i < route.length; i++) {
                    // Handles are centred on the points and not scaled. A point at (60, 30) fills
                    // a 6 by 6 square from (57, 27).
                    g.fillRect(xs[i] - HANDLE_SIZE / 2, ys[i] - HANDLE_SIZE / 2, HANDLE_SIZE, HANDLE_SIZE);
                }
            }
        } finally {
            g.dispose();
        }
    }

    /** An open arrow head at the end of the line from (x1, y1) to (x2, y2). */
    private static void drawArrowHead(Graphics2D g, int x1, int y1, int x2, int y2, double scale) {
        // This is the direction of the last segment. Adding PI turns it back along the line, and
        // plus or minus PI/7 spreads the two wings.
        double angle = Math.atan2(y2 - y1, x2 - x1);
        // The wings are 10 model units long, so 15 pixels at zoom 1.5.
        double length = 10 * scale;
        for (int side = -1; side <= 1; side += 2) {
            double wing = angle + Math.PI + side * Math.PI / 7;
            g.drawLine(x2, y2, (int) Math.round(x2 + length * Math.cos(wing)), (int) Math.round(y2 + length * Math.sin(wing)));
        }
    }

    /** True when the element has a diagram element whose fill colour is not fully transparent. */
    public boolean isFilled() {
        DiagramElement element = getDiagramElement();
        // getFill is called unguarded, so a diagram element must always have a fill colour.
        return element != null && element.getFill().getAlpha() > 0;
    }

    /** Copies the component's bounds (in its parent's coordinates) into the rectangle given. */
    public void copyBounds(java.awt.Rectangle bounds) {
        // Fills the rectangle given instead of making a new one.
        getBounds(bounds);
    }

    // ---- the ends of the relationship a connector shows (FromEndpointAccessor, ToEndpointAccessor) ----

    /** The connectors on the pane whose relationship the element shown here is the from end of. */
    private final java.util.Vector<Element2> fromRelationships = new java.util.Vector<Element2>();

    /** The connectors on the pane whose relationship the element shown here is the to end of. */
    private final java.util.Vector<Element2> toRelationships = new java.util.Vector<Element2>();

    /** The component's own vector of the connectors leaving it, filled afresh from the model. */
    public java.util.Vector<Element2> getFromRelationships() {
        ModelElement2 model = getModelElement();
        return fillRelationships(fromRelationships, model == null ? null : model.toFromRelationshipArray());
    }

    /** The component's own vector of the connectors arriving at it, filled afresh from the model. */
    public java.util.Vector<Element2> getToRelationships() {
        ModelElement2 model = getModelElement();
        return fillRelationships(toRelationships, model == null ? null : model.toToRelationshipArray());
    }

    private java.util.Vector<Element2> fillRelationships(java.util.Vector<Element2> vector, ModelBinding[] relationships) {
        // The same vector is cleared and refilled on every call, so a caller holding an earlier
        // result sees it change.
        vector.clear();
        DiagramPanelBase pane = getDiagramPane();
        if (pane != null && relationships != null) {
            // contains matches with equals, so the result follows ModelBinding's equals.
            // componentOf below matches by identity instead.
            java.util.List<ModelBinding> wanted = java.util.Arrays.asList(relationships);
            Element2[] shown = pane.getShapes();
            for (int i = 0; i < shown.length; i++) {
                // Components with no model element are skipped.
                if (shown[i].getModelElement() != null && wanted.contains(shown[i].getModelElement())) {
                    vector.add(shown[i]);
                }
            }
        }
        return vector;
    }

    /** The component of the shape at the from end of the relationship this connector shows, or null. */
    public Element2 getFromElement() {
        ModelElement2 model = getModelElement();
        return model instanceof ModelBinding ? componentOf(((ModelBinding) model).getFromModelElement()) : null;
    }

    /** The component of the shape at the to end of the relationship this connector shows, or null. */
    public Element2 getToElement() {
        ModelElement2 model = getModelElement();
        return model instanceof ModelBinding ? componentOf(((ModelBinding) model).getToModelElement()) : null;
    }

    /** The pane's first component that shows the model element, or null. */
    private Element2 componentOf(ModelElement2 model) {
        DiagramPanelBase pane = getDiagramPane();
        if (pane != null && model != null) {
            Element2[] shown = pane.getShapes();
            for (int i = 0; i < shown.length; i++) {
                // Matches by identity. The first match wins where the pane shows the element more
                // than once.
                if (shown[i].getModelElement() == model) {
                    return shown[i];
                }
            }
        }
        return null;
    }
}
