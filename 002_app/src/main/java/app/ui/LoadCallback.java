package app.ui;

/**
 * Told the bytes of an entry's file when the loader has read them: makes the result from the
 * folder and base name the entry set before loading.
 */
public class LoadCallback {

    private final ProjectFileEntry entry;
    private final ProjectFileItem item;

    public LoadCallback(ProjectFileEntry entry, ProjectFileItem item) {
        this.entry = entry;
        this.item = item;
    }

    public ProjectFileItem getItem() {
        return item;
    }

    public LoadResult loaded(byte[] content) {
        // The folder and base name are read from the entry when the bytes arrive, so the entry
        // must have set them before loading.
        return new LoadResult(entry.filePath, entry.baseName, content);
    }
}
