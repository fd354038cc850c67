package app.ui;

/**
 * The limit a generation sets on the output of its template run: a size (Integer.MAX_VALUE when
 * there is none) and a flag, as the generator passes them. Nothing in the source reads them back.
 */
public class OutputLimit {

    private final int size;
    private final boolean flag;

    /**
     * Kept as given, with no range check on the size.
     */
    public OutputLimit(int size, boolean flag) {
        this.size = size;
        this.flag = flag;
    }
}
