package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Draws an edit part's line in its line colour: a connector from the middle of the shape it runs
 * from to the middle of the one it runs to, a shape as its outline; with the options' rendering
 * quality and the stroke applyStroke sets (a solid line of one pixel, unless a subclass gives
 * another).
 */
public class StrokePainter {

    private static final BasicStroke SOLID = new BasicStroke(1.0f);

    private final Object owner;
    private final PaintOptions options;

    public StrokePainter(Object owner, PaintOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public Object getOwner() {
        return owner;
    }

    public PaintOptions getOptions() {
        return options;
    }

    public void paint(Graphics2D g, EditPart editPart) {
        // Draws on a copy so the hints, stroke and colour set here do not reach the caller's
        // graphics; the copy is disposed in finally.
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            // Without options the copy keeps the caller's rendering settings.
            if (options != null) {
                options.applyTo(g2);
            }
            applyStroke(g2, editPart);
            DiagramElement element = editPart.getElement();
            g2.setColor(element.getLine());
            // A connector needs both ends; a part that lacks either end is drawn as its element's
            // rectangle.
            if (editPart.getSource() != null && editPart.getTarget() != null) {
                ActivityNode from = editPart.getSource();
                ActivityNode to = editPart.getTarget();
                // Integer division: a shape 5 pixels wide at x 10 has its middle at 12.
                g2.drawLine(from.getX() + from.getWidth() / 2, from.getY() + from.getHeight() / 2,
                        to.getX() + to.getWidth() / 2, to.getY() + to.getHeight() / 2);
            } else {
                g2.drawRect(element.getX(), element.getY(), element.getWidth(), element.getHeight());
            }
        } finally {
            g2.dispose();
        }
    }

    protected void applyStroke(Graphics2D g, EditPart editPart) {
        // Never emphasised here, so this painter always draws the one-pixel SOLID line unless a
        // subclass overrides it.
        g.setStroke(resolveStroke(editPart, false, SOLID));
    }

    /**
     * The stroke to draw the part with: the fallback, twice as wide where the part is drawn as
     * selected (emphasised).
     */
    protected Stroke resolveStroke(EditPart editPart, boolean emphasised, BasicStroke fallback) {
        if (!emphasised) {
            return fallback;
        }
        // Cap, join, miter limit and dash stay the same and only the width doubles, for example
        // from 1.0 to 2.0.
        return new BasicStroke(fallback.getLineWidth() * 2, fallback.getEndCap(), fallback.getLineJoin(),
                fallback.getMiterLimit(), fallback.getDashArray(), fallback.getDashPhase());
    }
}
