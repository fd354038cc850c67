package app.ui;

/**
 * The path from a model file's node down to a model found by address: each link is the owner
 * node, the role the next one has in it and its name, then the rest of the path; file is the
 * archive entry the owner was read from.
 */
public class ModelPath {

    /**
     * The fields are final, so a path is built from its end: the next link exists before the link
     * that points to it.
     */
    public final ModelNode owner;
    public final String role;
    public final String name;
    public final ModelPath next;
    public final String file;

    public ModelPath(ModelNode owner, String role, String name, ModelPath next, String file) {
        this.owner = owner;
        this.role = role;
        this.name = name;
        this.next = next;
        this.file = file;
    }
}
