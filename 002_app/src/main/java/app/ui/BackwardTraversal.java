package app.ui;

/** Visits a path from its last point to its first. */
public class BackwardTraversal extends PathTraversal {

    public BackwardTraversal(ScrollAnimator animator) {
        super(animator);
    }

    public int getStep() {
        return -1;
    }

    public int getStartIndex(int length) {
        // The last index: 4 for a length of 5, and -1 for an empty path.
        return length - 1;
    }

    public boolean hasNext(int index, int length) {
        // True while a lower index remains; at index 0 the walk ends.
        return index - 1 >= 0;
    }
}
