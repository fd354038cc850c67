package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A web text area on a user interface diagram: a white box with a border and, along its right
 * side, a vertical scroll bar with its two arrow buttons; the name stands in the text part.
 */
public class WebTextAreaElement extends ShapeView {

    /** The width of the scroll bar at zoom 1. */
    static final int SCROLL_BAR_WIDTH = 12;

    public WebTextAreaElement(Diagram2 diagram, UIShapeType type) {
        super(diagram, type);
        setShapeUI(new TextAreaUI());
    }

    /** The text part: the box less its scroll bar. */
    @Override
    protected Rectangle getPrimaryBounds() {
        // Never negative, even when the bar is as wide as the box.
        return new Rectangle(0, 0, Math.max(0, getWidth() - scrollBarWidth()), getHeight());
    }

    int scrollBarWidth() {
        // 12 at zoom 1, rounded: scale 1.5 gives 18; capped at the box's width, so a 10-wide box
        // gets 10.
        return Math.min(getWidth(), (int) Math.round(SCROLL_BAR_WIDTH * getScale()));
    }

    private final class TextAreaUI extends ShapeUI {

        TextAreaUI() {
            setColorProperties(new String[] {"Background", "Foreground"});
        }

        public void paint(Graphics2D g, Element2 element) {
            // One less than the size, since drawRect covers width + 1 pixels; the border then
            // stays inside the shape.
            int width = getWidth() - 1;
            int height = getHeight() - 1;
            int bar = scrollBarWidth();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, width, height);
            g.setColor(new Color(0xE0E0E0));
            g.fillRect(width - bar, 0, bar, height);
            g.setColor(getForegroundColor());
            g.drawRect(0, 0, width, height);
            g.drawLine(width - bar, 0, width - bar, height);
            g.drawLine(width - bar, bar, width, bar);
            g.drawLine(width - bar, height - bar, width, height - bar);
            // mid is the bar's centre; each arrow reaches bar / 4 to either side, at least 1.
            int mid = width - bar / 2;
            int arm = Math.max(1, bar / 4);
            // The top arrow points up and the bottom one down; with bar 12 the top arrow's tip is
            // at y 4 and its base at y 8.
            g.fillPolygon(new int[] {mid - arm, mid + arm, mid}, new int[] {bar * 2 / 3, bar * 2 / 3, bar / 3}, 3);
            g.fillPolygon(new int[] {mid - arm, mid + arm, mid},
                    new int[] {height - bar * 2 / 3, height - bar * 2 / 3, height - bar / 3}, 3);
        }

        public boolean contains(int x, int y, Element2 element) {
            // The whole box counts, the scroll bar included.
            return x >= 0 && y >= 0 && x < getWidth() && y < getHeight();
        }
    }
}
