package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.GeneralPath;

import javax.swing.JComponent;

/**
 * The preview of the connector styles of the Business Process options page: a sample connector
 * between two shapes in each style (rectilinear, round rectilinear, oblique, round oblique,
 * curve), named below it; the style given (a ProcessPreferences connector style code) is drawn
 * thicker.
 */
public class ConnectorStylePreview extends JComponent {

    private static final long serialVersionUID = 1L;

    /** The style codes in the order they are drawn, and their names. */
    static final byte[] STYLES = {0, 5, 1, 4, 2};
    static final String[] NAMES = {"Rectilinear", "Round Rectilinear", "Oblique", "Round Oblique", "Curve"};

    private static final int CELL_WIDTH = 130;
    private static final int CELL_HEIGHT = 110;

    private final byte style;

    public ConnectorStylePreview(byte style) {
        this.style = style;
        // One 130-pixel cell per style: 5 × 130 = 650 wide, 110 high.
        setPreferredSize(new Dimension(CELL_WIDTH * STYLES.length, CELL_HEIGHT));
    }

    public byte getStyle() {
        return style;
    }

    protected void paintComponent(Graphics g) {
        // Painting works on a copy of the graphics, disposed at the end, so hints and strokes set
        // here stay off other painting.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(Color.WHITE);
        g2.fillRect(0, 0, getWidth(), getHeight());
        Localizer localizer = Localizer.getInstance();
        for (int i = 0; i < STYLES.length; i++) {
            int x = i * CELL_WIDTH;
            // the two shapes: one top left, one lower right
            g2.setColor(Color.GRAY);
            g2.drawRect(x + 10, 10, 30, 20);
            g2.drawRect(x + 85, 55, 30, 20);
            g2.setColor(Color.BLACK);
            // Only the cell whose code equals the style is thicker. A style not in STYLES has no
            // cell drawn thicker.
            g2.setStroke(new BasicStroke(STYLES[i] == style ? 2.5f : 1f));
            // From the middle of the first shape's right edge (40, 20 in the cell) to the middle
            // of the second's left edge (85, 65).
            g2.draw(path(STYLES[i], x + 40, 20, x + 85, 65));
            g2.setStroke(new BasicStroke(1f));
            String name = localizer.getText(NAMES[i]);
            // Centred in its cell: the cell's left edge + (130 − text width) / 2, and 10 pixels
            // above the bottom.
            g2.drawString(name, x + (CELL_WIDTH - g2.getFontMetrics().stringWidth(name)) / 2, CELL_HEIGHT - 10);
        }
        g2.dispose();
    }

    /** The connector from (x1, y1) to (x2, y2) in the style. */
    static GeneralPath path(byte style, float x1, float y1, float x2, float y2) {
        GeneralPath path = new GeneralPath();
        path.moveTo(x1, y1);
        // Halfway across: 40 and 85 in a cell give 62.5.
        float bendX = (x1 + x2) / 2;
        float radius = 8;
        switch (style) {
        case 0: // rectilinear
            path.lineTo(bendX, y1);
            path.lineTo(bendX, y2);
            path.lineTo(x2, y2);
            break;
        case 5: // round rectilinear: the corners rounded
            path.lineTo(bendX - radius, y1);
            path.quadTo(bendX, y1, bendX, y1 + radius);
            path.lineTo(bendX, y2 - radius);
            path.quadTo(bendX, y2, bendX + radius, y2);
            path.lineTo(x2, y2);
            break;
        case 1: // oblique: one bend, not at a right angle
            // The bend is a quarter of the way down: y from 20 to 65 gives 31.25.
            path.lineTo(bendX, y1 + (y2 - y1) / 4);
            path.lineTo(x2, y2);
            break;
        case 4: { // round oblique: the bend rounded
            float by = y1 + (y2 - y1) / 4;
            path.lineTo(bendX - radius, by - radius / 4);
            path.quadTo(bendX, by, bendX + radius, by + radius);
            path.lineTo(x2, y2);
            break;
        }
        default: // curve
            // Control points 20 pixels either side of the middle bend the line into an S.
            path.curveTo(bendX + 20, y1, bendX - 20, y2, x2, y2);
        }
        return path;
    }
}
