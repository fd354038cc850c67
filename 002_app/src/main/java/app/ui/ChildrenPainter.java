package app.ui;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A DrawList step that lists the features painted into it (ChildrenRenderer), one a line from the
 * top left, in the pen's colour.
 */
public class ChildrenPainter implements DrawItem {
    /** The room left of and above each line. */
    static final int MARGIN = 2;

    private final FigureRenderer renderer;
    private final NodeContext2 context;
    private final List<String> lines = new ArrayList<String>();

    public ChildrenPainter(FigureRenderer renderer, NodeContext2 context) {
        this.renderer = renderer;
        this.context = context;
    }

    /** Takes the feature of the classifier in as the next line. */
    public void paint(Feature feature, ClassifierFigure classifier, NodeContext2 context) {
        // Lines are kept in the order paint is called and drawn in that order.
        lines.add(feature.getText());
    }

    public void draw(Graphics2D g, DrawList list) {
        FontMetrics metrics = g.getFontMetrics();
        // MARGIN is above the first line only; the lines below are spaced by the font's height.
        int y = MARGIN;
        for (String line : lines) {
            // drawString places text on its baseline, so y moves down by the ascent first. With
            // ascent 10, descent 3 and leading 1, the baselines are at 12 and 26.
            y += metrics.getAscent();
            g.drawString(line, MARGIN, y);
            y += metrics.getDescent() + metrics.getLeading();
        }
    }
}
