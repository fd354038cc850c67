package v;

/** The diagram class TreeNodeFactory registers by this name (to the node class vhd); any diagram (an lgq) gets its node class. */
public class lgq extends app.ui.Diagram2 {

    /**
     * The diagram type passes through unchanged; every lgq gets the same node class.
     */
    public lgq(String diagramType) {
        super(diagramType);
    }
}
