package app.ui;

/**
 * The reader of .modelIndices files that ProjectController uses: the shared ModelIndexParser,
 * whose encoding the project header sets.
 */
public class ModelIndexReader {

    /**
     * No instances; only the static accessor is used.
     */
    private ModelIndexReader() {
    }

    /**
     * The same instance as ModelIndexParser.getInstance, so an encoding set through either applies
     * to both.
     */
    public static ModelIndexParser getInstance() {
        return ModelIndexParser.getInstance();
    }
}
