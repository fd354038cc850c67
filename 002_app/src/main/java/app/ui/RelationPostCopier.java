package app.ui;

/**
 * The check of a copy's relationships: every relationship under the root of the copied project
 * (ModelBinding) must still join two elements that are not deleted.
 */
public class RelationPostCopier {

    private final ModelElement2 root;
    private final Project2 project;

    public RelationPostCopier(ModelElement2 root, Project2 project) {
        this.root = root;
        this.project = project;
    }

    /** 0 when the relationships hold, 3 when one joins a deleted element. */
    public byte run() {
        // 3 marks failure; the first offending relationship stops the walk.
        return check(root) ? (byte) 0 : (byte) 3;
    }

    private boolean check(ModelElement2 element) {
        // A null root or child passes.
        if (element == null) {
            return true;
        }
        // A deleted relationship is not checked itself, but its children still are.
        if (element instanceof ModelBinding && !element.isDeleted()) {
            ModelElement2 from = ((ModelBinding) element).getFromModelElement();
            ModelElement2 to = ((ModelBinding) element).getToModelElement();
            // A missing end passes; only a deleted end fails.
            if ((from != null && from.isDeleted()) || (to != null && to.isDeleted())) {
                return false;
            }
        }
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            if (!check(children[i])) {
                return false;
            }
        }
        return true;
    }
}
