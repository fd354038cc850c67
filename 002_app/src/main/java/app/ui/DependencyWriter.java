package app.ui;

import java.util.Collection;
import java.util.Set;

/**
 * Records a reference a write depends on: once, and not where the element is written in the same
 * write already.
 */
public final class DependencyWriter {

    private DependencyWriter() {
    }

    public static void add(String reference, Collection<String> dependencies, Set<String> written) {
        // Skips null references, those written in this same write, and those already recorded, so
        // each appears once.
        if (reference != null && !written.contains(reference) && !dependencies.contains(reference)) {
            dependencies.add(reference);
        }
    }
}
