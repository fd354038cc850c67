package app.ui;

/**
 * Hands a reference a read depends on to the target of the read, to resolve with it.
 */
public final class DependencyResolver {

    private DependencyResolver() {
    }

    public static void add(String reference, ValueTarget target) {
        // A null reference or null target adds nothing and raises no error.
        if (reference != null && target != null) {
            target.addDependency(reference);
        }
    }
}
