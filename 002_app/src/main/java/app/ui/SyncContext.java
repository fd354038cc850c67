package app.ui;

/**
 * What a sync runs in: the model element changed (a code sync action), or the container of a
 * compare diagram with the placement of its two sides (DiagramSynchronizer).
 */
public class SyncContext {

    private final SyncElement element;

    private CompareContainer container;

    private ComparePlacement placement;

    public SyncContext(SyncElement element) {
        this.element = element;
    }

    public SyncContext(CompareContainer container, ComparePlacement placement) {
        // A compare context has no element.
        this.element = null;
        this.container = container;
        // An element context starts with a null container and placement. Only the container can be
        // set later.
        this.placement = placement;
    }

    public SyncElement getElement() {
        return element;
    }

    /**
     * The container and placement are reached only through these package-private static accessors.
     */
    static CompareContainer getContainer(SyncContext context) {
        return context.container;
    }

    static void setContainer(SyncContext context, CompareContainer container) {
        context.container = container;
    }

    static ComparePlacement getPlacement(SyncContext context) {
        return context.placement;
    }
}
