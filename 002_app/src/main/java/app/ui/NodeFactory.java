package app.ui;

public class NodeFactory extends NodeFactoryBase {

    @Override
    protected NodeBase createNode(NodeContext2 context_) {
        return new Node3(context_);
    }

    private NodeActionHandler actionHandler;

    /** What the logical view's nodes made with this factory pass their actions to (LogicalViewNode). */
    public NodeActionHandler getActionHandler() {
        return actionHandler;
    }

    public void setActionHandler(NodeActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    // ---- the model nodes of ModelElementBase2 ----

    /** The classes of attribute kinds (ModelElementBase2.getMetaClass), each loaded by name when first asked for. */
    static Class kind1Class, kind2Class, kind3Class, kind4Class, kind5Class, kind6Class, kind7Class,
            kind8Class, kind9Class, kind10Class, kind11Class, kind12Class, kind13Class, kind14Class,
            kind15Class, kind16Class, kind17Class, kind18Class, kind19Class, kind20Class, kind21Class;

    /** The class of the name; a class not in the program fails as a missing class does. */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private ProjectSession session;
    private final NodeResolver nodeResolver = new NodeResolver();
    private final java.util.Set<String> hiddenAttributes = new java.util.HashSet<String>();

    /** The session whose project the nodes are read in: the one set, else the modeler's. */
    static ProjectSession getSession(NodeFactory factory) {
        return factory.session != null ? factory.session : ProjectSession.getInstance();
    }

    public void setSession(ProjectSession session) {
        this.session = session;
    }

    /** Finds the stored nodes that references name (ModelElementBase2.getReferencedElement, getTaggedValues). */
    static NodeResolver getNodeResolver(NodeFactory factory) {
        return factory.nodeResolver;
    }

    /** Gives the nodes stored in the node (it and all it holds) to the factory's resolver. */
    public void addResource(ModelNode node) {
        nodeResolver.add(node);
    }

    /** True unless the attribute of the name was hidden (ModelElementBase2.getElements lists the shown ones). */
    static boolean isAttributeShown(NodeFactory factory, String name) {
        return !factory.hiddenAttributes.contains(name);
    }

    public void setAttributeShown(String name, boolean shown) {
        if (shown) {
            hiddenAttributes.remove(name);
        } else {
            hiddenAttributes.add(name);
        }
    }

    /** The project a tagged value's definitions belong to. */
    static Project2 tagContextFor(NodeFactory factory, Project2 project) {
        return project;
    }

    /** The node of a model element found in the project. */
    public ModelNode2 createNode(ElementProxy element) {
        return new app.ui.model.ElementNode(this, element.getMetaModelElement(), null);
    }

    /** A node read from the stored node in the project of the factory's session. */
    public ModelNode2 createNode(ModelNode resource) {
        return new ResourceNode(this, resource, getSession(this).getProject(), null);
    }

}
