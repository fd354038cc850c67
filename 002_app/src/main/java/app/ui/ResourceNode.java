package app.ui;

/**
 * A ModelNode2 read from a stored ModelNode (its resource) of the project: named and typed as the
 * node is; its model element is the node's, else the project's element of the node's id. The
 * node it was reached from (ModelElementBase2.getConnectedElements) is its parent.
 */
class ResourceNode extends ModelElementBase2 {

    private final Project2 project;
    private ModelNode2 parent;

    ResourceNode(NodeFactory factory, ModelNode resource, Project2 project, AccessTag tag) {
        super(factory, tag);
        this.project = project;
        setResource(resource);
    }

    /**
     * parent is not final: it is set after construction and may be set again.
     */
    static void setParent(ResourceNode node, ModelNode2 parent) {
        node.parent = parent;
    }

    /** The node this one was reached from; null for a node read on its own. */
    public ModelNode2 getParent() {
        return parent;
    }

    /**
     * The name and type are read through the resource on each call, not cached.
     */
    public String getName() {
        return getResource().getName();
    }

    public String getMetaTypeName() {
        return getResource().getType();
    }

    public ModelElement2 getModelElement() {
        ModelElement2 element = getResource().getModelElement();
        // The repository is asked by id only when the resource has no element and the project, its
        // repository and the id all exist; otherwise the result may be null.
        if (element == null && project != null && project.getRepository() != null && getResource().getId() != null) {
            element = project.getRepository().findElementById(getResource().getId());
        }
        return element;
    }
}
