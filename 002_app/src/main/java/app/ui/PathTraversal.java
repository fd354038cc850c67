package app.ui;

/** The order in which a scroll animation visits a path's points. */
public abstract class PathTraversal {

    protected final ScrollAnimator animator;

    protected PathTraversal(ScrollAnimator animator) {
        this.animator = animator;
    }

    /**
     * The animator is not passed on; the scroller gets only the shape.
     */
    public AnimationScroller createScroller(PathShape shape) {
        return new AnimationScroller(shape);
    }

    /** The index step from one point to the next. */
    public abstract int getStep();

    /**
     * Index of the first point visited; the walk then adds getStep while hasNext holds.
     */
    public abstract int getStartIndex(int length);

    /** Whether the point at index has a next one among length points. */
    public abstract boolean hasNext(int index, int length);
}
