package app.ui;

/** Finds the node of the project a store's files belong to (IdGeneratorBase's {project_name}). */
public final class ProjectLookup {

    private ProjectLookup() {
    }

    /** The project as a node, labelled with its name; null where the files belong to no project. */
    public static ModelNode findProjectNode(ElementResolver3 resolver) {
        Project2 project = resolver == null ? null : resolver.getProject();
        if (project == null) {
            return null;
        }
        ModelNode node = new ModelNode();
        node.setLabel(project.getProjectName());
        return node;
    }
}
