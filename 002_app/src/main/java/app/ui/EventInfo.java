package app.ui;

import java.awt.Point;

/**
 * What is known of the event a diagram action runs for: the point on the diagram where it happened
 * (where an element built for it goes when its XML gives no place), or null.
 */
public class EventInfo {

    private final Point location;

    public EventInfo(Point location) {
        this.location = location;
    }

    public Point getLocation() {
        return location;
    }
}
