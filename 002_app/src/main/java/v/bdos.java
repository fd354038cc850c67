package v;

/** The import's element importer of "Actor" (ImportHandlerRegistry, loaded by this name). */
public class bdos extends app.ui.KindElementImporter {

    /**
     * Takes no arguments; every instance stands for the kind "Actor" alone.
     */
    public bdos() {
        super("Actor");
    }
}
