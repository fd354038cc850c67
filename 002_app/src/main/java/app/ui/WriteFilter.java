package app.ui;

/** Says which elements a write leaves out (WriteContext2). */
public interface WriteFilter {

    /**
     * True where the write leaves the element out.
     */
    boolean isIgnored(ModelElement2 element);
}
