package v;

/** The import's element handler of "ProvidedInterface" (ImportHandlerRegistry, loaded by this name). */
public class baku extends app.ui.KindElementHandler {

    /**
     * Same kind as aryc, which is the importer; this class is the handler.
     */
    public baku() {
        super("ProvidedInterface");
    }
}
