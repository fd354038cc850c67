package app.ui;

/** Visits a path from its first point to its last. */
public class ForwardTraversal extends PathTraversal {

    public ForwardTraversal(ScrollAnimator animator) {
        super(animator);
    }

    public int getStep() {
        return 1;
    }

    /**
     * Always starts at 0, whatever the length.
     */
    public int getStartIndex(int length) {
        return 0;
    }

    /**
     * True while a later index exists. With a length of 0 or 1 there is none.
     */
    public boolean hasNext(int index, int length) {
        return index + 1 < length;
    }
}
