package app.ui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/**
 * The component of a shape that follows the shape's life through hooks its subclasses extend
 * (BoundedShapeElement): called as the shape is shown, changed, moved, resized, refreshed and
 * removed. Here most hooks paint the component again; sizes snap to a grid of GRID_SIZE view pixels.
 */
public abstract class AbstractShape extends ShapeComponent {

    /** The grid that sizes and corners snap to, in view pixels. */
    public static final int GRID_SIZE = 10;

    /** The zoom of the pane that shows the shape, as last shown or displayed. */
    protected double scaleFactor = 1;

    private final ShapeOptions shapeOptions = new ShapeOptions();
    private boolean flag;
    private boolean refreshing;

    protected AbstractShape(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    public ShapeOptions getShapeOptions() {
        return shapeOptions;
    }

    // ---- grid ----

    /** The value snapped up to the grid: 63 becomes 70, 60 stays. */
    static int snap(int value) {
        // Rounds up to the next multiple of 10: 63 gives 70, 60 gives 60, 0 gives 0. Negatives
        // round toward zero: -7 gives 0, since ceil(-0.7) is -0.0 and casts to 0, and -13 gives
        // -10.
        return (int) Math.ceil(value / (double) GRID_SIZE) * GRID_SIZE;
    }

    protected static Point snapPoint(int x, int y) {
        return new Point(snap(x), snap(y));
    }

    protected int snapWidth(int width) {
        return snap(width);
    }

    protected int snapHeight(int height) {
        return snap(height);
    }

    // ---- the shape's parent and neighbours ----

    /**
     * The side of the parent shape the component lies beside: 1 above, 2 right of, 3 below, 4 left
     * of it; 0 where it overlaps the parent or has none.
     */
    public int getAttachedSide() {
        Element2 parent = getParentElement();
        if (parent == null) {
            return 0;
        }
        // The sides are tested in this order, so a component both above and right of the parent
        // counts as above (1). Touching an edge counts as lying beside it.
        if (getBottom() <= parent.getY()) {
            return 1;
        }
        if (getX() >= parent.getRight()) {
            return 2;
        }
        if (getY() >= parent.getBottom()) {
            return 3;
        }
        if (getRight() <= parent.getX()) {
            return 4;
        }
        // Any shared area with the parent gives 0.
        return 0;
    }

    /** True where the parent shape is one that shapes lie on the edge of (a ShapeElement3). */
    public boolean isWithinEdgeShapeParent() {
        return getParentElement() instanceof ShapeElement3;
    }

    /** True where the shape's "isExtraHidden" property is "true". */
    public boolean isExtraHidden() {
        DiagramElement element = getDiagramElement();
        // A missing element or property gives false, and so does any other spelling, such as
        // "TRUE".
        return element != null && "true".equals(element.getProperty("isExtraHidden"));
    }

    /** Makes this the pane's focused shape and asks for the keyboard focus. */
    public void requestShapeFocus() {
        DiagramPanelBase pane = getDiagramPane();
        if (pane != null) {
            // The keyboard focus is asked for even without a pane.
            pane.setFocusedShape(this);
        }
        requestFocusInWindow();
    }

    /** Lays out the components inside the shape (its labels) again. */
    protected void layoutLabels() {
        doLayout();
        repaint();
    }

    /** The component's bounds become its shape's (updateElement) and its parts are laid out again (relayout). */
    public void updateBounds(boolean updateElement, boolean relayout) {
        // Sets the current bounds again, only to update the element and lay the parts out as the
        // flags ask.
        setBounds(getX(), getY(), getWidth(), getHeight(), updateElement, relayout);
    }

    // ---- children and edit parts ----

    /** The components of the shapes inside the element. */
    protected Vector getChildrenFor(Element2 element) {
        // A null element gives an empty Vector, never null.
        return element == null ? new Vector() : element.getChildren();
    }

    public boolean canAcceptChild(Element2 element) {
        // A shape never accepts null or itself as a child.
        return element != null && element != this;
    }

    public boolean acceptsChild(Element2 element, boolean adding) {
        // Here adding makes no difference to the answer.
        return canAcceptChild(element);
    }

    /** A connector's part is allowed where it starts or ends at this shape. */
    public boolean isEditPartAllowed(EditPart editPart) {
        return isEditPartAllowedFor(this, editPart);
    }

    public boolean isEditPartAllowedFor(Element2 element, EditPart editPart) {
        // A connector that only passes across the shape does not count; only its two ends do.
        return element != null && (editPart.getSourceElement() == element || editPart.getTargetElement() == element);
    }

    protected void onChildChanged(ChildView childView, ViewChange change) {
        repaint();
    }

    /** Nothing is removed here; the subclass that holds the view handles it. */
    protected boolean handleChildRemoval(ChildView childView) {
        // False tells the caller that nothing was removed.
        return false;
    }

    public void resizeChild(ChildShape childShape, Dimension dimension, boolean refresh) {
        childShape.setSize(dimension);
    }

    // ---- geometry ----

    /** No size below 1 by 1. */
    protected void adjustSize(Dimension dimension) {
        // Changed in place: a zero or negative width or height becomes 1.
        dimension.width = Math.max(1, dimension.width);
        dimension.height = Math.max(1, dimension.height);
    }

    /** The component takes the bounds. */
    protected void adjustBounds(Rectangle bounds, boolean updateElement, boolean relayout, Rectangle oldBounds, Point from, Point to) {
        setBounds(bounds.x, bounds.y, bounds.width, bounds.height, updateElement, relayout);
    }

    protected Rectangle getAdjustedBounds(Rectangle rectangle) {
        return rectangle;
    }

    public void onLocationChanged(int x, int y) {
        repaint();
    }

    public void onGeometryChanged(int x, int y, boolean moved, boolean resized, boolean b3, boolean b4, boolean b5) {
        repaint();
    }

    public void onSizeChanged(int width, int height) {
        repaint();
    }

    public void onPositionChanged(int x, int y) {
        repaint();
    }

    public void onResized(int width, int height) {
        // The layout is marked invalid before painting, so the children are laid out for the new
        // size.
        revalidate();
        repaint();
    }

    protected void onAutoSizeChanged(boolean autoSize) {
        setAutoFit(autoSize);
    }

    protected void onLayoutReset() {
        revalidate();
    }

    // ---- life ----

    public void onModelElementChanged(ModelElement2 modelElement) {
        repaint();
    }

    protected void refreshWithModels(boolean refresh, ModelElement2[] models) {
        repaint();
    }

    /** Takes the component off the container that shows it. */
    public void onRemoved() {
        Container parent = getParent();
        if (parent != null) {
            // Repainting the parent clears the area the component covered.
            parent.remove(this);
            parent.repaint();
        }
    }

    public void onActivate() {
        repaint();
    }

    public void onDeactivate() {
        repaint();
    }

    /** Sets the shape's flag; true where it changed. */
    public boolean onFlagChanged(boolean value) {
        // Setting the value the flag already has gives false.
        boolean changed = flag != value;
        flag = value;
        return changed;
    }

    /** Starts a refresh; true where none was running. */
    public boolean onStartRefresh(boolean repaint) {
        // Starts do not nest: a second start while one runs gives false, and one stop ends the
        // refresh.
        boolean started = !refreshing;
        refreshing = true;
        return started;
    }

    /** Stops the refresh; true where one was running. With repaint the component is painted again. */
    public boolean onStopRefresh(boolean repaint) {
        boolean stopped = refreshing;
        // Stopping when no refresh runs gives false, but still repaints where asked.
        refreshing = false;
        if (repaint) {
            repaint();
        }
        return stopped;
    }

    /** The change is over; with repaint the component is painted again, and true is given back. */
    public boolean onFinishChange(boolean repaint) {
        if (repaint) {
            repaint();
        }
        // Gives back the repaint flag itself.
        return repaint;
    }

    protected void onReset() {
        repaint();
    }

    protected void onLevelChanged(int level) {
        repaint();
    }

    protected void onStateToggle(boolean state) {
        repaint();
    }

    /** Takes the pane's zoom and paints the component again. */
    protected void onDisplayChanged() {
        // The zoom is read again on each display change, so scaleFactor follows the pane.
        scaleFactor = getScale();
        repaint();
    }

    protected void releaseHelper() {
    }

    protected void onShowInit() {
        // Read before the first paint, so painting uses the pane's zoom from the start.
        scaleFactor = getScale();
    }

    protected void onClear() {
        repaint();
    }

    protected void onDisposeLabels() {
    }

    protected void onResetLayouts() {
        revalidate();
    }

    protected void onInit() {
        scaleFactor = getScale();
    }

    public void onShow() {
        scaleFactor = getScale();
        repaint();
    }

    protected void onDiagramChanged(Diagram2 diagram) {
        repaint();
    }

    protected void onPropertyChanged(PropertyEvent propertyEvent, Object object) {
        repaint();
    }

    // ---- properties and actions ----

    /** Writes the shape's own properties into the Properties given; the key names what is asked. */
    protected void writeProperties(DiagramElement diagramElement, String key, Object object) {
        // Does nothing unless the target is a Properties and the element is given.
        if (object instanceof Properties && diagramElement != null) {
            // Every property of the element is copied, overwriting keys of the same name. A null
            // value would make setProperty throw, because Properties is a Hashtable.
            for (Map.Entry<String, String> entry : diagramElement.getProperties().entrySet()) {
                ((Properties) object).setProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /** No action of its own is handled here. */
    protected void handleAction(DiagramElement diagramElement, String action) {
    }
}
