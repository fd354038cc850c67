package app.ui;

/** What an import reads (ImportContext.getSource): where it is. */
public interface ImportSource {

    /** The path of the file read. */
    String getLocation();
}
