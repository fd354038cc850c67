package v;

import app.ui.ModelElement2;
import app.ui.ModelRepository2;

/**
 * Finds, in the repository of a project, the copy of an element of another project: the element
 * of the same id (ModelNode.isStandalone: an element the project already holds a copy of).
 * Not app.ui's ElementLookup, which gives one element, the current one or one by name.
 */
public class ElementLookup {

    private final ModelRepository2 repository;

    public ElementLookup(ModelRepository2 repository) {
        this.repository = repository;
    }

    /** What the repository holds of the element. */
    public Entry find(ModelElement2 element) {
        // A null repository or element finds nothing rather than failing.
        ModelElement2 copy = repository == null || element == null ? null : repository.findItem(element.getId());
        // Finding the element itself counts as no copy, so only another object of the same id is
        // returned.
        return new Entry(copy == element ? null : copy);
    }

    /** What a repository holds of an element. */
    public static class Entry {

        private final ModelElement2 copy;

        Entry(ModelElement2 copy) {
            this.copy = copy;
        }

        /** The repository's element of the same id, or null where it holds none (or the element itself). */
        public ModelElement2 getRepositoryCopy() {
            return copy;
        }
    }
}
