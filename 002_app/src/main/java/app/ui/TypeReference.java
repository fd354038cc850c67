package app.ui;

/**
 * A model type of a project known by its name (ProjectTypes.lookup): resolve gives the top-level
 * model of that name, or null where the project has none.
 */
public class TypeReference {

    private final ProjectModel root;
    private final String name;

    public TypeReference(ProjectModel root, String name) {
        this.root = root;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Only top-level children are searched, and the first match wins. A null name never matches,
     * so resolve gives null.
     */
    public ModelElement2 resolve() {
        ModelElement2[] models = root.toChildrenArray();
        for (int i = 0; i < models.length; i++) {
            if (name != null && name.equals(models[i].getName())) {
                return models[i];
            }
        }
        return null;
    }
}
