package app.ui;

/**
 * Marks a constructor as reachable only by the class that owns the constructed object.
 */
public final class AccessMarker {

    /**
     * Private: no instance is ever made outside this class.
     */
    private AccessMarker() {
    }
}
