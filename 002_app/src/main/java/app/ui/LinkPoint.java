package app.ui;

/**
 * A point of a link group: the models at its start and at its end.
 */
public class LinkPoint {

    private ModelElement2 start;
    private ModelElement2 end;

    /**
     * Unlike LinkPair, either end can be replaced later through the setters; neither is checked
     * for null.
     */
    public LinkPoint(ModelElement2 start, ModelElement2 end) {
        this.start = start;
        this.end = end;
    }

    public ModelElement2 getStart() {
        return start;
    }

    public void setStart(ModelElement2 start) {
        this.start = start;
    }

    public ModelElement2 getEnd() {
        return end;
    }

    public void setEnd(ModelElement2 end) {
        this.end = end;
    }
}
