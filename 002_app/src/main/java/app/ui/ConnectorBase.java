package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A shape of a sequence diagram that runs along a lifeline (an activation): it can be moved up and
 * down, navigated, renamed and selected, sorts with its peers by its vertical position, and keeps
 * links to other shapes as attributes under their keys.
 */
public class ConnectorBase extends ActivityNode {

    private final Map<String, Object> attributes = new HashMap<String, Object>();

    public ConnectorBase() {
        // Every activation gets this one type name.
        super("Activation");
    }

    public boolean isMovable() {
        return true;
    }

    /** Whether the shape can be moved to the vertical position: not above the diagram's top. */
    public boolean canMoveTo(int yPos) {
        // Only the top bound is checked; any y from 0 downward is allowed.
        return yPos >= 0;
    }

    public boolean isNavigable() {
        return true;
    }

    public boolean isNameEditable(String text) {
        return true;
    }

    protected boolean isSelectable() {
        return true;
    }

    /** -1 where this shape lies above the peer, 1 where below, 0 at the same height. */
    public int compareWith(ActivityNode peer) {
        int y = getY();
        int peerY = peer.getY();
        // Compared directly rather than by subtracting, which could overflow for values far apart.
        return y < peerY ? -1 : y > peerY ? 1 : 0;
    }

    /** Keeps the value under the key, replacing the one kept before. */
    public void setAttribute(String key, Object value) {
        // A null value is stored too; getAttribute then gives null, as it does for a missing key.
        attributes.put(key, value);
    }

    /** The value kept under the key, or null. */
    public Object getAttribute(String key) {
        return attributes.get(key);
    }
}
