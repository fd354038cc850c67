package app.ui;

/**
 * How far an import of a Rose petal file has come: the objects restored so far.
 */
public class LoadProgress {

    private int restored;

    public void advance() {
        // The count is a plain int starting at 0, and the increment is not synchronized.
        restored++;
    }

    public int getRestored() {
        return restored;
    }
}
