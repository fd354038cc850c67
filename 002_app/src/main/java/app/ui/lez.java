package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A tree node of a model object (ModelObjectNodeRegistry.createNode): made under its parent, whose
 * child it becomes, it shows the object (setModelObject) by its name.
 */
public class lez extends DefaultMutableTreeNode {
    private static final long serialVersionUID = 1L;
    private ModelObject modelObject;

    public lez(azrz parent) {
        // A null parent makes a root node; otherwise the node becomes one of the parent's children
        // as soon as it is made.
        if (parent != null) {
            parent.add(this);
        }
    }

    public void setModelObject(ModelObject object) {
        modelObject = object;
        setUserObject(object);
    }

    public ModelObject getModelObject() {
        return modelObject;
    }

    public String toString() {
        // A node with no object yet shows as an empty label rather than null.
        return modelObject == null ? "" : modelObject.getName();
    }
}
