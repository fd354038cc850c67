package app.ui;

/**
 * Where ModelFinder looks for a model: the index of model files of a project (a MetaModelClass) and
 * a model node whose properties may hold it, in the project they belong to; either may be null.
 */
public class ModelIndex {

    /**
     * The three fields are fixed here; the repository and the root are set only by the other two
     * ways of making an index.
     */
    public final MetaModelClass metaClass;
    public final ModelNode model;
    public final Project2 project;

    public ModelIndex(MetaModelClass metaClass, ModelNode model, Project2 project) {
        this.metaClass = metaClass;
        this.model = model;
        this.project = project;
    }

    /** The repository references are looked up in (find); null where the index was made without one. */
    private ModelRepository2 repository;

    /** An index of the elements of the repository, by their addresses (ActivityDiagramBuilder). */
    public ModelIndex(ModelRepository2 repository) {
        // With no index and no model node, find(Object) always returns null for an index made this
        // way. The project is null when the repository is null.
        this(null, null, repository == null ? null : repository.getProject());
        this.repository = repository;
    }

    /** The element of the repository at the address (a reference's text); null where there is none. */
    public ModelElement2 find(String address) {
        return repository == null ? null : TokenStyles.elementAt(repository, address);
    }

    /**
     * The child of the indexed model node that is the key, or whose id is the key, where that child
     * is a ModelChild (CompositeModel.findChild adds what it finds); null where there is none.
     */
    public ModelChild find(Object key) {
        // A null key, or an index without a model node, finds nothing.
        if (model == null || key == null) {
            return null;
        }
        Object[] children = model.getChildren();
        for (int i = 0; i < children.length; i++) {
            Object child = children[i];
            // Only ModelChild children can match. A key matches a child by equals, or a ModelNode
            // child by its id. The first match in child order wins.
            if (child instanceof ModelChild && (key.equals(child)
                    || child instanceof ModelNode && key.equals(((ModelNode) child).getId()))) {
                return (ModelChild) child;
            }
        }
        return null;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private ModelElement2 root;

    /** The index of the models under the root of a project's model tree. */
    public static ModelIndex of(ModelElement2 root) {
        // With no index, model node, project or repository, both find methods return null; only
        // getChildById works.
        ModelIndex index = new ModelIndex(null, null, null);
        index.root = root;
        return index;
    }

    /** The model with the id under the root (the root included), or null. */
    public ModelElement2 getChildById(String id) {
        return id == null ? null : findUnder(root, id);
    }

    /**
     * Depth first: an element is checked before its children, and children in array order. With
     * duplicate ids, the first found in that order wins.
     */
    private static ModelElement2 findUnder(ModelElement2 element, String id) {
        if (element == null) {
            return null;
        }
        if (id.equals(element.getId())) {
            return element;
        }
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            ModelElement2 found = findUnder(children[i], id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
