package app.ui;

/**
 * How deep an element stands among classes, as code nests them: the number of classes that enclose
 * it (0 for a class of a package, 1 for a class inside it).
 */
public final class DepthUtil {

    private DepthUtil() {
    }

    public static int depth(ModelElement2 element) {
        int depth = 0;
        // Starts at the parent, so the element itself is never counted; a null element gives 0.
        for (ModelElement2 parent = element == null ? null : element.getParent(); parent != null; parent = parent.getParent()) {
            // Only enclosing elements of model type "Class" count; packages and other parents are
            // passed over.
            if ("Class".equals(parent.getModelType())) {
                depth++;
            }
        }
        return depth;
    }
}
