package app.ui;

/**
 * The outline of a shape as a closed run of straight segments (HexagonShape's six), numbered from
 * 1, in model units relative to the shape's top left corner.
 */
public class PathModel {

    /**
     * Empty until setCorners is called, so getSegmentCount is 0 until then.
     */
    private PathSegment[] segments = new PathSegment[0];

    /** The segment of the number, from 1. */
    public PathSegment getSegment(int number) {
        // Numbers run from 1 to getSegmentCount(). A 0 or a higher number throws
        // ArrayIndexOutOfBoundsException.
        return segments[number - 1];
    }

    public int getSegmentCount() {
        return segments.length;
    }

    /** Makes the outline the closed run through the corners, in order. */
    public void setCorners(Vertex[] corners) {
        PathSegment[] made = new PathSegment[corners.length];
        for (int i = 0; i < corners.length; i++) {
            // Segment i runs from corner i to the next corner, and the last one wraps back to the
            // first. With six corners, segment 6 runs from corner 6 to corner 1. No corners give
            // an empty outline.
            made[i] = new PathSegment(corners[i], corners[(i + 1) % corners.length]);
        }
        segments = made;
    }
}
