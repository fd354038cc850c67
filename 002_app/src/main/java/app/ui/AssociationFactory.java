package app.ui;

import java.util.Map;

/**
 * Creates associations of one kind of element (initialize sets the kind, e.g. "Entity Bean")
 * in the workspace's project: between the from and to elements of a binding, an association top
 * level in the repository with an association end at each, named as the context's "name".
 */
public abstract class AssociationFactory {

    private final Workspace workspace;
    private String kind;

    protected AssociationFactory(Workspace workspace) {
        this.workspace = workspace;
        // initialize is abstract and runs from this constructor, before a subclass's own fields
        // are set; it may only set the kind.
        initialize();
    }

    /** Sets the kind of the elements this factory joins (setKind). */
    public abstract void initialize();

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * The association made; null when the workspace has no project, or the binding's from element
     * is filtered out (filterFromModel) or it has no to element.
     */
    public ActorNode createNode(Map context, ModelBinding binding) {
        ModelElement2 from = binding.getFromModelElement();
        ModelElement2 to = binding.getToModelElement();
        Project2 project = workspace.getProject();
        // Checked before anything is created, so a null result leaves the repository unchanged.
        if (project == null || filterFromModel(from) || to == null) {
            return null;
        }
        ModelRepository2 repository = project.getModelRepository();
        // The association is made top level; its two ends come from newElement, one set on each
        // side.
        ActorNode node = (ActorNode) repository.createElement("Association");
        node.setModelPropertyAsMetaModelElement("from", from);
        node.setModelPropertyAsMetaModelElement("to", to);
        node.setFrom((RelationshipEnd2) repository.newElement("AssociationEnd"));
        node.setTo((RelationshipEnd2) repository.newElement("AssociationEnd"));
        // A null context or a missing "name" leaves the name unset here; any other value is named
        // by its toString.
        Object name = context == null ? null : context.get("name");
        if (name != null) {
            node.setName(name.toString());
        }
        return node;
    }

    /** Whether the model object may not be the from element of an association: none given. */
    protected boolean filterFromModel(ModelObject o) {
        // Only null is filtered here; subclasses may filter more.
        return o == null;
    }
}
