package app.ui;

/**
 * The load context of a project file as the connectors and elements read back from it see it
 * (DiagramTypeHandler.loadNode): the repository read into and the version of the file read. Not
 * the ModelLoader of the JBuilder add-in, which opens a project's model in the modeler.
 */
public class ModelLoadContext extends LoadContext {

    private final String version;

    public ModelLoadContext(ModelRepository2 repository, String version) {
        super(repository);
        // The version is kept as given, as a string, not parsed.
        this.version = version;
    }

    /** The version of the file read. */
    public String getVersion() {
        return version;
    }
}
