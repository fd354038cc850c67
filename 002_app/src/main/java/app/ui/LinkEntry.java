package app.ui;

/**
 * A link of a diagram's link registry, from a source model to a target model. assign sets the
 * ends in turn: the source, then the target (as a copy maps them one after the other).
 */
public class LinkEntry {

    private ModelElement2 source;
    private ModelElement2 target;
    private int assigned;

    public LinkEntry(ModelElement2 source, ModelElement2 target) {
        this.source = source;
        this.target = target;
    }

    public ModelElement2 getSource() {
        return source;
    }

    public ModelElement2 getTarget() {
        return target;
    }

    /** Sets the source on the first call, the target on the second, and so on in turn. */
    public void assign(ModelElement2 end) {
        // Post-increment: the count is read before it goes up, so calls 1, 3 and 5 set the source
        // and calls 2 and 4 the target. The ends given to the constructor do not count.
        if (assigned++ % 2 == 0) {
            source = end;
        }
        else {
            target = end;
        }
    }
}
