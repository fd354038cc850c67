package app.ui;

/** One straight segment of a shape's outline, from its start to its end. */
public class PathSegment {

    private final Vertex start;
    private final Vertex end;

    /**
     * Both ends are kept as given, not copied, and neither is checked for null.
     */
    public PathSegment(Vertex start, Vertex end) {
        this.start = start;
        this.end = end;
    }

    public Vertex getStart() {
        return start;
    }

    public Vertex getEnd() {
        return end;
    }
}
