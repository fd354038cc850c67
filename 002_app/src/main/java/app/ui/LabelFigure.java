package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

/**
 * The figure of a label being edited on a diagram: the renderer's figure with the label's id, the
 * data it shows and the label's model. As a component it lies at the figure's bounds.
 */
public class LabelFigure extends JComponent implements Figure {

    private static final long serialVersionUID = 1L;
    private final Figure figure;
    private final String id;
    private final Object data;
    private final LabelModel label;

    public LabelFigure(Figure figure, String id, Object data, LabelModel label) {
        this.figure = figure;
        this.id = id;
        this.data = data;
        this.label = label;
        // The bounds are copied once. Later changes to the renderer's figure do not move this
        // component.
        setBounds(figure.getBounds());
    }

    public String getId() {
        return id;
    }

    public Object getData() {
        return data;
    }

    public LabelModel getLabel() {
        return label;
    }

    /** Paints the renderer's figure, in view coordinates. */
    public void paint(Graphics2D g) {
        figure.paint(g);
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Painting goes through a copy, so the translation does not reach the caller's Graphics.
        // The copy is disposed even if paint throws.
        Graphics2D copy = (Graphics2D) g.create();
        try {
            // The figure paints in view coordinates. With the component at (100, 40), a figure
            // point at (100, 40) lands at the component's (0, 0).
            copy.translate(-getX(), -getY());
            figure.paint(copy);
        } finally {
            copy.dispose();
        }
    }

    private final java.util.List<LabelContainer> containers = new java.util.ArrayList<LabelContainer>();

    private Presentation presentation;

    private ShapeFigure ownerFigure;

    private boolean flagged;

    /**
     * Starts at 1: the figure is shown on its own.
     */
    private int displayMode = 1;

    /**
     * The getLabel methods divide by this, so it must not be 0. At scale 2, a view x of 100 is 50
     * in model units.
     */
    private double scale = 1;

    /** Adds a container of labels (a compartment) after the others. */
    public LabelContainer addContainer() {
        LabelContainer container = new LabelContainer(this);
        containers.add(container);
        return container;
    }

    public int getContainerCount() {
        return containers.size();
    }

    public LabelContainer getContainerAt(int index) {
        return containers.get(index);
    }

    public int indexOf(LabelContainer container) {
        return containers.indexOf(container);
    }

    /** The diagram the figure is shown on, or null. */
    public Presentation getPresentation() {
        return presentation;
    }

    public void setPresentation(Presentation presentation) {
        this.presentation = presentation;
    }

    /** The figure's diagram (its presentation). */
    public Presentation getDiagram() {
        // The same object as getPresentation.
        return presentation;
    }

    public ShapeFigure getOwnerFigure() {
        return ownerFigure;
    }

    public void setOwnerFigure(ShapeFigure ownerFigure) {
        this.ownerFigure = ownerFigure;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    /** 1 while the figure is shown on its own (it is its labels' target), else in its parent. */
    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public javax.swing.JComponent getParentComponent() {
        // Null where there is no parent or the parent is not a JComponent.
        return getParent() instanceof javax.swing.JComponent ? (javax.swing.JComponent) getParent() : null;
    }

    /** The y of the figure's bottom edge. */
    public int getBottomY() {
        return getY() + getHeight();
    }

    // ---- place and layering (ShapeBoundsState) ----

    /** The bounds in model units: the view bounds at zoom 1. */
    public float getLabelX() {
        return (float) (getX() / getScale());
    }

    public float getLabelY() {
        return (float) (getY() / getScale());
    }

    public float getLabelWidth() {
        return (float) (getWidth() / getScale());
    }

    /** The size of the label at scale 1, rounded up. */
    public java.awt.Dimension getLabelSize() {
        // Rounded up so the size never cuts the label. A view width of 101 at scale 2 is 50.5,
        // which gives 51.
        return new java.awt.Dimension((int) Math.ceil(getLabelWidth()), (int) Math.ceil(getLabelHeight()));
    }

    public float getLabelHeight() {
        return (float) (getHeight() / getScale());
    }

    /** The layer of the label in its layered pane; 0 outside one. */
    public int getLayerIndex() {
        // Reads the layer client property; 0 where none is set.
        return javax.swing.JLayeredPane.getLayer(this);
    }

    public void setLayerIndex(int layer) {
        if (getParent() instanceof javax.swing.JLayeredPane) {
            ((javax.swing.JLayeredPane) getParent()).setLayer(this, layer);
        } else {
            // Outside a layered pane the layer is kept as the client property. getLayerIndex reads
            // it, and a JLayeredPane the label is later added to without a layer uses it.
            putClientProperty(javax.swing.JLayeredPane.LAYER_PROPERTY, Integer.valueOf(layer));
        }
    }

    /** The place of the label among its parent's parts, 0 the front; -1 without a parent. */
    public int getZOrder() {
        return getParent() == null ? -1 : getParent().getComponentZOrder(this);
    }

    public void setZOrder(int index) {
        java.awt.Container parent = getParent();
        // An index outside the parent's range is ignored rather than passed to setComponentZOrder,
        // which throws for it.
        if (parent != null && index >= 0 && index < parent.getComponentCount()) {
            parent.setComponentZOrder(this, index);
        }
    }

    /** Lays the label out and paints it again at its bounds. */
    public void relayout() {
        // The component is laid out again first, then painted at its new bounds.
        revalidate();
        repaint();
    }

    /** The text the label shows where it is set in place (MultiplicityEditor); null where none. */
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // Repainted so the new text shows without a relayout.
        repaint();
    }

    public void setX(int x) {
        // Keeps y, as setY keeps x.
        setLocation(x, getY());
    }

    public void setY(int y) {
        setLocation(getX(), y);
    }
}
