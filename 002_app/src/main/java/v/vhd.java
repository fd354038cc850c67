package v;

/** The node class TreeNodeFactory registers by this name for diagrams and classifiers (createVhdTreeNode). */
public class vhd extends app.ui.vhd {

    /**
     * A fixed serialVersionUID keeps serialized nodes readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    public vhd(app.ui.TreeContext context) {
        super(context);
    }
}
