package app.ui;

/**
 * A panel that owns child components and builds them again from its data on request.
 */
public interface ComponentOwner {

    /** Builds the owned components again from the data they show. */
    void reload();

    /** Tells the owner that one of its components was acted on: it builds them again. */
    default void onAction() {
        // Any action rebuilds everything; override to rebuild less.
        reload();
    }
}
