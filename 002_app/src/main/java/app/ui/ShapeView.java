package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

/**
 * The component of a shape whose outline a ShapeUI paints: the UI paints the shape, the view adds
 * the caption in the middle of the main part (getPrimaryBounds) and the resize handles while the
 * shape is selected. Without a UI it paints as a ShapeElement.
 */
public class ShapeView extends ShapeComponent {

    private ShapeUI shapeUI;

    public ShapeView(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    public ShapeUI getShapeUI() {
        return shapeUI;
    }

    /** Paints the shape through the UI from now on. */
    public void setShapeUI(ShapeUI ui) {
        shapeUI = ui;
        if (ui != null) {
            // install lets the UI read this view's element colours; a null UI brings back the
            // inherited painting.
            ui.install(this);
        }
        repaint();
    }

    /** True when the user can resize the shape by its handles. */
    @Override
    public boolean isResizable() {
        return getDiagramStyle().isResizable();
    }

    /** The bounds of the shape's main part, where its caption goes. */
    protected Rectangle getPrimaryBounds() {
        return getBounds();
    }

    /** The bounds of the shape's second part (such as a heading). */
    protected Rectangle getSecondaryBounds() {
        return getBounds();
    }

    @Override
    public boolean contains(int x, int y) {
        // With a UI, hit testing follows the painted outline instead of the component rectangle.
        return shapeUI == null ? super.contains(x, y) : shapeUI.contains(x, y, this);
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        DiagramElement element = getDiagramElement();
        // Without a UI or an element, or while hidden, the inherited painting is used.
        if (shapeUI == null || element == null || isHidden()) {
            super.paintComponent(graphics);
            return;
        }
        // A copy of the graphics, disposed in finally, so the hints, stroke, colour and font set
        // below stay out of other painting.
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setStroke(getStroke());
            shapeUI.paint(g, this);
            Font font = element.getFont() != null ? element.getFont() : getFont();
            String caption = getCaption();
            if (font != null && caption != null) {
                Rectangle area = getPrimaryBounds();
                // The primary bounds are in parent coordinates; subtracting the view's origin
                // moves them into the component's: view at (100, 50), bounds (110, 60, 40, 20)
                // give (10, 10, 40, 20).
                area = new Rectangle(area.x - getX(), area.y - getY(), area.width, area.height);
                // A part reaching outside the component falls back to the whole component so the
                // caption stays inside it.
                if (!new Rectangle(0, 0, getWidth(), getHeight()).contains(area)) {
                    area = new Rectangle(0, 0, getWidth(), getHeight());
                }
                g.setColor(element.getLine());
                // The font follows the view's scale: at scale 2 a 12-point font draws at 24.
                g.setFont(font.deriveFont((float) (font.getSize2D() * getScale())));
                FontMetrics metrics = g.getFontMetrics();
                // Centred by text width and line height, then lowered by the ascent because
                // drawString takes the baseline: area height 40, line height 16, ascent 12 puts
                // the baseline 24 below the top.
                g.drawString(caption, area.x + (area.width - metrics.stringWidth(caption)) / 2,
                        area.y + (area.height - metrics.getHeight()) / 2 + metrics.getAscent());
            }
            if (isSelected()) {
                paintHandles(g);
            }
        } finally {
            g.dispose();
        }
    }

    /** The eight resize handles around the component. */
    private void paintHandles(Graphics2D g) {
        g.setColor(Color.BLUE);
        // One less than the size so the last handle ends on the last pixel: width 100, handle 6
        // gives x 94 to 99.
        int width = getWidth() - 1;
        int height = getHeight() - 1;
        int[] xs = {0, width / 2 - HANDLE_SIZE / 2, width - HANDLE_SIZE + 1};
        int[] ys = {0, height / 2 - HANDLE_SIZE / 2, height - HANDLE_SIZE + 1};
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // The middle cell is skipped, leaving the eight handles round the edge.
                if (i != 1 || j != 1) {
                    g.fillRect(xs[i], ys[j], HANDLE_SIZE, HANDLE_SIZE);
                }
            }
        }
    }

    /** A shape view of no diagram yet, with the plain shape kind's style. */
    /** The left edge of the view on its canvas, in pixels (MouseHandler). */
    public int getLeft() {
        return getX();
    }

    /** The top edge of the view on its canvas, in pixels (MouseHandler). */
    public int getTop() {
        return getY();
    }

    public ShapeView() {
        // No diagram yet; the style is that of the plain activity node kind.
        this(null, new DiagramStyle(ActivityNode.MODEL_TYPE));
    }

    /** True when the view can be painted: it is shown and has a size (ViewFactoryFilter). */
    public boolean isRenderable() {
        return isVisible() && getWidth() > 0 && getHeight() > 0;
    }

    // ---- a view made over a class shape, following a model (ClassShapeView) ----

    private ClassShape editPart;
    private ModelElement2 model;
    /**
     * One listener object is kept so the same one can be removed from the model later.
     */
    private final java.beans.PropertyChangeListener modelListener = new java.beans.PropertyChangeListener() {
        public void propertyChange(java.beans.PropertyChangeEvent event) {
            propertyChanged(event);
        }
    };

    /** The view of the class shape, on its diagram and in its style. */
    public ShapeView(ClassShape shape) {
        this(shape.getDiagram(), shape.getDiagramStyle());
        editPart = shape;
    }

    /** The class shape the view is made over; null for a view of none. */
    public ClassShape getEditPart() {
        return editPart;
    }

    public BaseComponent getShape() {
        return editPart;
    }

    public ModelElement2 getModel() {
        return model;
    }

    /** Shows the model from now on: a change of one of its properties reaches propertyChanged. */
    public void setModel(ModelElement2 model) {
        // The listener leaves the old model first, so that model no longer repaints this view.
        if (this.model != null) {
            this.model.removePropertyChangeListener(modelListener);
        }
        this.model = model;
        if (model != null) {
            model.addPropertyChangeListener(modelListener);
        }
        repaint();
    }

    /** A property of the model changed: the view is painted anew. */
    protected void propertyChanged(java.beans.PropertyChangeEvent event) {
        repaint();
    }

    /** Stops following the model. */
    protected void dispose() {
        // Removes the listener, so the model no longer reaches this view.
        setModel(null);
    }
    // ---- where the view's handles work, and the bounds record they save (CircleHandle) ----

    private ToolHost host;
    private BoundsBinding binding;

    public ToolHost getHost() {
        return host;
    }

    public void setHost(ToolHost host) {
        this.host = host;
    }

    public BoundsBinding getBinding() {
        return binding;
    }

    public void setBinding(BoundsBinding binding) {
        this.binding = binding;
    }

    /** The view's bounds changed: it is laid out and painted anew. */
    public void refresh() {
        // revalidate lays the view out again; repaint redraws it.
        revalidate();
        repaint();
    }
}
