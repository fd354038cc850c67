package app.ui;

/**
 * A change of a detail under a parent node: the text telling of setting the detail, the text
 * telling of unsetting it, and the nodes the change affects (CodeDetailEntry passes its target as
 * the only one).
 */
public class DetailChange {

    protected final ModelNode parent;
    protected final String setDetail;
    protected final String unsetDetail;
    protected final ModelNode[] affected;

    public DetailChange(ModelNode parent, String setDetail, String unsetDetail, ModelNode[] affected) {
        this.parent = parent;
        this.setDetail = setDetail;
        this.unsetDetail = unsetDetail;
        // The array is kept as given, not copied, so later changes the caller makes to it show
        // here.
        this.affected = affected;
    }
}
