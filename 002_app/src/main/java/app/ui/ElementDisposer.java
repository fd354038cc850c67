package app.ui;

/**
 * Disposes of elements that were taken out of the model: they are deleted from their repository.
 */
public final class ElementDisposer {

    private ElementDisposer() {
    }

    public static void dispose(ModelElement2 element) {
        // Null elements and elements already deleted are skipped, so disposing twice deletes only
        // once.
        if (element != null && !element.isDeleted()) {
            element.delete(new DeleteOptions());
        }
    }
}
