package app.ui;

/**
 * What moves its target over a range of positions, the end exclusive; DeferredRangeTask calls it
 * later, through the static form.
 */
public interface RangeHost {

    void moveTarget(int start, int end);

    /**
     * Calls the host's own moveTarget; start is inclusive and end is exclusive.
     */
    static void moveTarget(RangeHost host, int start, int end) {
        host.moveTarget(start, end);
    }
}
