package app.ui;

/**
 * The element name of a data flow process in the XML, as ElementFactory3 maps it (beside
 * "DFDataStore").
 */
public final class DataFlowTypes {

    /**
     * Must match the "DFProcess" the data flow palette registers for processes.
     */
    public static final String PROCESS = "DFProcess";

    private DataFlowTypes() {
    }
}
