package v;

/** The import's element importer of "Synchronization" (ImportHandlerRegistry, loaded by this name). */
public class bmnd extends app.ui.KindElementImporter {

    /**
     * Takes no arguments; every instance stands for the kind "Synchronization" alone.
     */
    public bmnd() {
        super("Synchronization");
    }
}
