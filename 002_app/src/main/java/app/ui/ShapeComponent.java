package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

/**
 * The component of a shape (ActivityNode): a filled, outlined rounded box with the shape's
 * caption in its middle, and the eight resize handles while it is selected.
 */
public class ShapeComponent extends BaseComponent implements ShapeElement {

    public ShapeComponent(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    /** A shape's component is the shape's own. */
    @Override
    public ShapeComponent getShapeElement() {
        return this;
    }

    /** The model element the shape presents (a shape is no part of another's). */
    @Override
    public ModelElement2 getModelElement() {
        DiagramElement element = getDiagramElement();
        return element == null ? null : element.getModelElement();
    }

    /** The model element of the shape. */
    public ModelElement2 getModel() {
        return getModelElement();
    }

    /** The bounds of the shape, in model coordinates. */
    public Rectangle2D getShapeBounds() {
        DiagramElement element = getDiagramElement();
        return element == null ? null : element.getBounds();
    }

    /** The index, in getPoints(), of the point the shape is anchored at; the top-left corner until set. */
    private int anchorIndex;

    public int getAnchorIndex() {
        return anchorIndex;
    }

    public void setAnchorIndex(int index) {
        anchorIndex = index;
    }

    /** The corners of the shape's bounds, clockwise from the top-left; none where it has no bounds. */
    public ShapePoints getPoints() {
        // Always a new ShapePoints; it is empty while the shape has no diagram element.
        ShapePoints points = new ShapePoints();
        Rectangle2D bounds = getShapeBounds();
        if (bounds != null) {
            points.addPoint(new ShapePoint(bounds.getMinX(), bounds.getMinY()));
            points.addPoint(new ShapePoint(bounds.getMaxX(), bounds.getMinY()));
            points.addPoint(new ShapePoint(bounds.getMaxX(), bounds.getMaxY()));
            points.addPoint(new ShapePoint(bounds.getMinX(), bounds.getMaxY()));
        }
        return points;
    }

    /** True when the model point lies in the shape. */
    public boolean containsPoint(double x, double y) {
        Rectangle2D bounds = getShapeBounds();
        // A point on the right or bottom edge counts as outside, as Rectangle2D.contains treats
        // those edges.
        return bounds != null && bounds.contains(x, y);
    }

    /**
     * The text shown in the shape: the name of its model element, else its own name, else its
     * kind in words.
     */
    public String getCaption() {
        DiagramElement element = getDiagramElement();
        if (element == null) {
            return "";
        }
        ModelElement2 model = element.getModelElement();
        if (model != null && model.getName() != null) {
            return model.getName();
        }
        if (element.getName() != null) {
            return element.getName();
        }
        return TypeLabels.getInstance().getLabel(element.getElementType());
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        DiagramElement element = getDiagramElement();
        if (element == null || isHidden()) {
            return;
        }
        // Paints on a copy of the graphics, so the hints, font, colour and stroke set here do not
        // reach later painting. The copy is disposed in finally.
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            double scale = getScale();
            // The corner arc grows with zoom, e.g. 10 at scale 1.0 and 15 at scale 1.5.
            int arc = (int) Math.round(10 * scale);
            // One less than the size, so the outline's right and bottom edges fall inside the
            // component.
            int width = getWidth() - 1;
            int height = getHeight() - 1;
            RoundRectShape body = new RoundRectShape(this, 0, 0, width, height, arc, arc);
            body.setStyle(new DrawStyle(element.getFill(), lineColor(element), getStroke()));
            body.createDrawable(new DrawContext(g)).paint();
            g.setColor(lineColor(element));
            g.setStroke(getStroke());
            Font font = element.getFont() != null ? element.getFont() : getFont();
            if (font != null) {
                // The font is scaled with zoom, e.g. a 12-point font at scale 1.5 draws at 18.
                g.setFont(font.deriveFont((float) (font.getSize2D() * scale)));
                FontMetrics metrics = g.getFontMetrics();
                String caption = getCaption();
                if (caption != null) {
                    // Centred across: width 100 and text 40 wide gives x = 30. Down, the text
                    // line's box is centred and the ascent is added to reach its baseline.
                    g.drawString(caption, (getWidth() - metrics.stringWidth(caption)) / 2,
                            (getHeight() - metrics.getHeight()) / 2 + metrics.getAscent());
                }
            }
            if (isSelected()) {
                g.setColor(Color.BLUE);
                // Left, middle and right handle positions. The last is inset so its HANDLE_SIZE
                // pixels end at width, the component's last column.
                int[] xs = {0, width / 2, width - HANDLE_SIZE + 1};
                int[] ys = {0, height / 2, height - HANDLE_SIZE + 1};
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        // The centre position is skipped, leaving the eight handles of the corners
                        // and edges.
                        if (i != 1 || j != 1) {
                            // Middle handles are shifted back by half their size so they sit
                            // centred on the midpoint.
                            g.fillRect(xs[i] - (i == 1 ? HANDLE_SIZE / 2 : 0), ys[j] - (j == 1 ? HANDLE_SIZE / 2 : 0),
                                    HANDLE_SIZE, HANDLE_SIZE);
                        }
                    }
                }
            }
        } finally {
            g.dispose();
        }
    }

    /** True when the user can resize the shape by its handles. */
    public boolean isResizable() {
        return getDiagramStyle().isResizable();
    }

    /** The stroke style the shape's outline is drawn with (ShapeStyle); null: the plain one. */
    private StrokeStyle strokeStyle;

    public void apply(StrokeStyle style) {
        strokeStyle = style;
        repaint();
    }

    /** The line of the stroke style, its graphic width at the pane's zoom; else the plain line. */
    @Override
    public java.awt.Stroke getStroke() {
        if (strokeStyle == null) {
            return super.getStroke();
        }
        // At least one pixel wide at any zoom, e.g. a graphic width of 0.5 at scale 1 still draws
        // 1.
        return new java.awt.BasicStroke((float) Math.max(1, strokeStyle.getGraphicWidth() * getScale()));
    }

    private Color lineColor(DiagramElement element) {
        // The stroke style's colour wins when set; otherwise the element's own line colour is
        // used.
        return strokeStyle != null && strokeStyle.getColor() != null ? strokeStyle.getColor() : element.getLine();
    }
}
