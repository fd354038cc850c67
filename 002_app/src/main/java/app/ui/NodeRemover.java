package app.ui;

/** Removes an element from its model (ModelElement2.delete), with what it owns. */
public final class NodeRemover {

    private NodeRemover() {
    }

    public static void delete(ModelElement2 element) {
        // A null element is ignored; the delete uses default options.
        if (element != null) {
            element.delete(new DeleteOptions());
        }
    }
}
