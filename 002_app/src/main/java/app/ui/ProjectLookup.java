package app.ui;

/** Finds the node of the project a store's files belong to (IdGeneratorBase's {project_name}). */
public final class ProjectLookup {

    /**
     * Private: instances come only from forProject.
     */
    private ProjectLookup() {
    }

    /** The project as a node, labelled with its name; null where the files belong to no project. */
    public static ModelNode findProjectNode(ElementResolver3 resolver) {
        // A null resolver counts the same as files that belong to no project.
        Project2 project = resolver == null ? null : resolver.getProject();
        if (project == null) {
            return null;
        }
        // A new node is made on each call, holding only the project's name as label.
        ModelNode node = new ModelNode();
        node.setLabel(project.getProjectName());
        return node;
    }

    // ---- finding a shape of a project by id (ElementCollector: a WSDL diagram's definitions) ----

    private ModelElement2 root;

    /** A lookup over the diagrams of the model the root holds. */
    public static ProjectLookup forProject(ModelElement2 root) {
        ProjectLookup lookup = new ProjectLookup();
        // The root is not checked; a null root makes every lookup return null.
        lookup.root = root;
        return lookup;
    }

    /** The shape or connector of the id on a diagram of an element under the root, or null. */
    public DiagramElement getChildById(String id) {
        return id == null ? null : findIn(root, id);
    }

    private static DiagramElement findIn(ModelElement2 element, String id) {
        if (element == null) {
            return null;
        }
        // The element's own diagrams are searched before its children, so a match nearer the root
        // wins.
        Diagram2[] diagrams = element.toSubDiagramArray();
        for (int i = 0; diagrams != null && i < diagrams.length; i++) {
            DiagramElement found = diagrams[i].findDiagramElement(id);
            if (found != null) {
                return found;
            }
        }
        ModelElement2[] children = element.toChildrenArray();
        // Depth-first over children in array order; the search recurses once per level of the
        // tree.
        for (int i = 0; children != null && i < children.length; i++) {
            DiagramElement found = findIn(children[i], id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
