package app.ui;

/**
 * The shape of an ArchiMate contract (kind ArchiMateContract).
 */
public class ArchiMateContractModel extends ActivityNode implements ModelElement3 {

    public ArchiMateContractModel() {
        // Always of the kind ArchiMateContract; no constructor here takes the kind.
        super("ArchiMateContract");
    }
}
