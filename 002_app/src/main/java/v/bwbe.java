package v;

/** The import's element importer of "ActivityPartition" (ImportHandlerRegistry, loaded by this name). */
public class bwbe extends app.ui.KindElementImporter {

    /**
     * Same kind as bcma, which is the handler; this class is the importer.
     */
    public bwbe() {
        super("ActivityPartition");
    }
}
