package v;

/** A node class NodeFactory registers by this name: the model tree node of the elements of type "ZachmanDiagramContainer". */
public class cakc extends ModelTreeNode {

    private static final long serialVersionUID = 1L;

    /**
     * Passes element and context straight to ModelTreeNode; this class adds no state.
     */
    public cakc(eqq element, afpm context) {
        super(element, context);
    }
}
