package app.ui;

/**
 * The property values of a model element to edit in a dialog (PropertyEditorFactory): the element,
 * the root it is opened under (a hidden element's project root), and the element whose change the
 * edits are recorded for (setContext).
 */
public class PropertyDialog {

    final ModelElement2 element;

    /**
     * Null when the dialog was made without a root.
     */
    final ModelElement2 root;

    private ModelElement2 context;

    PropertyDialog(ModelElement2 element, ModelElement2 root) {
        this.element = element;
        this.root = root;
    }

    private PropertyTree tree;

    /** The dialog's pages by path (ConnectorActionMenu: "General/guard"). */
    public PropertyTree getTree() {
        // Made on the first call and kept, so every caller gets the same tree.
        if (tree == null) {
            tree = new PropertyTree(this);
        }
        return tree;
    }

    /** The dialog's editor: the dialog itself. */
    public PropertyDialog getEditor() {
        return this;
    }

    /**
     * Null until set.
     */
    public void setContext(ModelElement2 context) {
        this.context = context;
    }

    public ModelElement2 getContext() {
        return context;
    }
}
