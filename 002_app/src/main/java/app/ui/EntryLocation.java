package app.ui;

/**
 * Where an entry of a project archive lies: its path of model ids (nested nodes after '$', sub-index
 * models after ':') and whether it is in the model tree or the diagram tree.
 */
public class EntryLocation {

    private final String path;
    private final boolean model;

    public EntryLocation(String path, boolean model) {
        this.path = path;
        this.model = model;
    }

    public String getPath() {
        return path;
    }

    public boolean isModel() {
        return model;
    }

    @Override
    public String toString() {
        // E.g. a model entry at path "12$3" prints as "model/12$3".
        return (model ? "model/" : "diagram/") + path;
    }
}
