package app.ui;

/**
 * The shape of a data store on a data flow diagram (kind DFDataStore).
 */
public class DFDataStoreModel extends ActivityNode {

    public DFDataStoreModel() {
        // Must match "DFDataStore", the kind the data flow palette registers for data stores.
        super("DFDataStore");
    }
}
