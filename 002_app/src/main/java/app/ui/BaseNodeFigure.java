package app.ui;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.Icon;

/**
 * The component of a node shape with a header (its icon and name label) above its content: the
 * steps a kind of node figure refines (refreshing, properties and options changing, activation,
 * bounds, layout, highlighting, the labels attached to it), drawn at the figure's scale.
 */
public abstract class BaseNodeFigure extends ShapeView {

    private static final long serialVersionUID = 1L;

    /** The space kept below the content, before scaling. */
    static final int BOTTOM_MARGIN = 4;

    /** The smallest width or height a figure is given. */
    static final int MIN_SIZE = 10;

    /** The zoom the figure is drawn at. */
    protected double scale = 1;

    private FigureMetrics metrics;
    private LabelFigure nameLabel;
    private boolean active;
    private boolean highlighted;
    private boolean previewing;

    public BaseNodeFigure(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    /**
     * Changing the zoom lays the figure out again at once through reset.
     */
    public void setScale(double scale) {
        this.scale = scale;
        reset();
    }

    /** The figure shows its element's state again. */
    protected void refreshState() {
        revalidate();
        repaint();
    }

    /** A property of the element changed. */
    protected void applyProperty(PropertyEvent event, Object value) {
        refreshState();
    }

    public void activate() {
        active = true;
    }

    protected void deactivate() {
        active = false;
    }

    public boolean isActive() {
        return active;
    }

    /** An option of the shape changed (its property of the name). */
    protected void handleOption(DiagramElement element, String option) {
        applyProperty(element, option);
    }

    /** The way the element is presented changed. */
    protected void onPresentationChanged(boolean changed) {
        refreshState();
    }

    /** The bounds the figure needs; a figure of a kind makes them grow to fit its content. */
    protected Rectangle computeBounds(boolean fit) {
        // The base keeps its current bounds whatever fit says.
        return getBounds();
    }

    /** How the figures of its kind look (their header and insets). */
    public Object getMetrics() {
        // Metrics are made on first use and kept, one object per figure, keyed by the class name.
        if (metrics == null) {
            metrics = new FigureMetrics(getClass().getName());
        }
        return metrics;
    }

    /** The label of the element's name (the first label attached); null before one is. */
    public LabelFigure getNameLabel() {
        return nameLabel;
    }

    /** The icon shown in the header. */
    public Icon getDisplayIcon() {
        return getIcon();
    }

    protected Icon getIcon() {
        return null;
    }

    /**
     * The model of the figure: the shape it presents (its options decide how the figure is drawn;
     * BusinessRuleFigure reads a BMMBusinessRuleModel's display mode), or the shape's model element
     * where it presents none.
     */
    @Override
    public ModelElement2 getModelElement() {
        // When the figure presents a shape, that shape is returned instead of the element it
        // presents.
        DiagramElement shape = getDiagramElement();
        return shape != null ? shape : super.getModelElement();
    }

    /** The name shown in the header: the name of the element the shape presents. */
    protected String getDisplayName() {
        // This goes through super so the header names the element, never the shape that
        // getModelElement returns first.
        ModelElement2 element = super.getModelElement();
        return element == null ? null : element.getName();
    }

    public int adjustWidth(int width) {
        // This clamps to MIN_SIZE; for example 4 becomes 10, while 25 stays 25.
        return Math.max(width, MIN_SIZE);
    }

    public int adjustHeight(int height) {
        return Math.max(height, MIN_SIZE);
    }

    /**
     * The margin is returned unscaled, so callers apply scale themselves.
     */
    public int getBottomMargin() {
        return BOTTOM_MARGIN;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        repaint();
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setPreviewing(boolean previewing) {
        // Unlike setHighlighted, this does not repaint.
        this.previewing = previewing;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /** The figure's place among the figures of its diagram changed. */
    protected void onIndexChanged(int index) {
    }

    /** Lays the figure out again. */
    protected void reset() {
        // The figure is invalidated first so that doLayout recomputes its sizes instead of keeping
        // the old ones.
        invalidate();
        doLayout();
        repaint();
    }

    /** A mouse event on the figure, handled as the component handles it. */
    public void handleMouse(MouseEvent event) {
        processMouseEvent(event);
    }

    public void applyColor(Color color) {
        setForeground(color);
        repaint();
    }

    /** A label is attached to the figure; the first is the name label. */
    protected void onAttach(LabelFigure label) {
        // Only the first label attached becomes the name label; later labels are added as plain
        // children.
        if (nameLabel == null) {
            nameLabel = label;
        }
        add(label);
    }
}
