package app.ui;

/**
 * The model folders of a project: top-level models found by name.
 */
public final class ModelFolders {

    private ModelFolders() {
    }

    /** The project's top-level model of the name, made where the project has none. */
    public static ModelElement2 findOrCreate(Project2 project, String name) {
        ModelRepository2 repository = project.getModelRepository();
        for (java.util.Iterator it = repository.iteratorFor("Model"); it.hasNext();) {
            ModelElement2 model = (ModelElement2) it.next();
            // Only models directly under the project's root count; a nested model with the same
            // name is passed over. A null name throws here.
            if (name.equals(model.getName()) && model.getParent() == project.getRoot()) {
                return model;
            }
        }
        // Reached only when no match was found.
        ModelElement2 model = repository.createElement("Model");
        model.setName(name);
        return model;
    }
}
