package app.ui;

/** One writing of the modified model indices (NameUtil.flushIndexes): counts the indices written. */
public class FlushRequest {

    private int written;

    /**
     * One count per call; an index written twice counts twice.
     */
    public void indexWritten(MetaModelClass index) {
        written++;
    }

    public int getWrittenCount() {
        return written;
    }
}
