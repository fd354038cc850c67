package app.ui;

/** Tells, for a model element, the top-level model it is in (ModelHelper.getTopLevelModel). */
public class RepositoryIndex {

    /** Where an element stands: the top-level model holding it, null for one in no model of a repository. */
    public static class Entry {
        private final ModelElement2 model;

        Entry(ModelElement2 model) {
            this.model = model;
        }

        public ModelElement2 getModel() {
            return model;
        }
    }

    public Entry lookup(ModelElement2 item) {
        ModelElement2 model = item;
        // Climbs to the element whose parent has no parent, which is one below the root. For root
        // > A > B > C it stops at A, and an item directly under the root stays itself.
        while (model != null && model.getParent() != null && model.getParent().getParent() != null) {
            model = model.getParent();
        }
        // A is kept only where its repository marks it as a repository root. Otherwise, and for a
        // null item or the root itself, the entry holds null.
        boolean topLevel = model != null && model.getParent() != null && model.getModelRepository() != null
                && model.getModelRepository().isRepositoryRoot(model);
        return new Entry(topLevel ? model : null);
    }
}
