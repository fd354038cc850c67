package app.ui;

/**
 * The model types of a project by name (ProjectModel.getTypes): its top-level models, such as the
 * enumerations a requirement's kind, verify method and risk take their values from.
 */
public class ProjectTypes {

    private final ProjectModel root;

    public ProjectTypes(ProjectModel root) {
        this.root = root;
    }

    /** The type of the name, resolved when asked (it may be added later). */
    public TypeReference lookup(String name) {
        // The type is resolved only when the reference is used, so a name may be looked up before
        // its model is added to the project.
        return new TypeReference(root, name);
    }
}
