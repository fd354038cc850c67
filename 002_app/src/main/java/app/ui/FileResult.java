package app.ui;

/**
 * The teamwork client's "GetFileResult": the reply to a file request, which FileResultSerializer
 * reads from and writes to XML under the element of that name.
 */
public class FileResult {

    /**
     * An empty reply, with no fields to set.
     */
    public FileResult() {
    }
}
