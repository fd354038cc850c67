package app.ui;

/**
 * A loaded file of an entry: the folder and base name the entry took from its path, and its bytes.
 */
public class LoadResult {

    private final String folder;
    private final String name;
    private final byte[] content;

    public LoadResult(String folder, String name, byte[] content) {
        this.folder = folder;
        this.name = name;
        // The array is stored and returned as is, so a change made through either side shows in
        // the other.
        this.content = content;
    }

    /** The folder of the file, without a leading "/"; null for one at the top. */
    public String getFolder() {
        return folder;
    }

    /** The file's name without its extension. */
    public String getName() {
        return name;
    }

    public byte[] getContent() {
        return content;
    }
}
