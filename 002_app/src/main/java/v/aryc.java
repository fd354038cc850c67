package v;

/** The import's element importer of "ProvidedInterface" (ImportHandlerRegistry, loaded by this name). */
public class aryc extends app.ui.KindElementImporter {

    /**
     * Same kind as baku, which is the handler; this class is the importer.
     */
    public aryc() {
        super("ProvidedInterface");
    }
}
