package app.ui;

/**
 * The handles of a diagram or a model: the resource stored under the object's id
 * ("handle/" + id), a handle of kind 0.
 */
public final class DiagramHandles {

    private DiagramHandles() {
    }

    /** The handles of the object (a Diagram2 or a ModelElement2); none: an empty array. */
    public static HandleEntry[] handlesOf(ModelElement2 element) {
        // Without an id there is no resource name, so there is no handle.
        if (element == null || element.getId() == null) {
            return new HandleEntry[0];
        }
        // For example, the id "x1" gives one handle of kind 0 at "handle/x1".
        return new HandleEntry[] {new HandleEntry(0, "handle/" + element.getId())};
    }
}
