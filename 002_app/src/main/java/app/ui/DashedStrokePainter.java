/*
 * Paints with a dashed stroke of width 1, drawing four units and skipping four, with butt caps and
 * miter joins; resolveStroke receives it with false as its flag for each edit part.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

public class DashedStrokePainter extends StrokePainter {
    private static final float[] dashPattern = new float[]{4.0f};
    private static final BasicStroke dashStroke = new BasicStroke(1.0f, 0, 0, 10.0f, dashPattern, 0.0f);

    public DashedStrokePainter() {
        super(null, new PaintOptions(PaintOptions.QUALITY));
    }

    protected void applyStroke(Graphics2D g, EditPart editPart) {
        g.setStroke(resolveStroke(editPart, false, dashStroke));
    }
}
