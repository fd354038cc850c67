package app.ui;

/**
 * The styles of a diagram are stored under the key keyOf gives.
 */
public final class DiagramStyles {

    private DiagramStyles() {
    }

    public static String keyOf(Diagram2 diagram) {
        // One key per diagram id; id "d1" gives "styles/d1".
        return "styles/" + diagram.getId();
    }
}
