package app.ui;

/**
 * What building a run of steps gave (ActivityDiagramBuilder): its first node, the node the flow
 * continues from (null where the run ends the flow), a node left pending for the enclosing loop,
 * the label the next edge takes, and the last loop step handled.
 */
public class StepResult {

    public final ActivityNode entry;
    public final ActivityNode exit;
    public final ActivityNode pending;
    public final String label;
    public final ActivityStep lastStep;

    public StepResult(ActivityNode entry, ActivityNode exit) {
        // Nothing pending, no label and no last loop step.
        this(entry, exit, null);
    }

    public StepResult(ActivityNode entry, ActivityNode exit, ActivityNode pending) {
        this(entry, exit, pending, null, null);
    }

    /**
     * All fields are final, so a result never changes once it is built.
     */
    public StepResult(ActivityNode entry, ActivityNode exit, ActivityNode pending, String label, ActivityStep lastStep) {
        this.entry = entry;
        this.exit = exit;
        this.pending = pending;
        this.label = label;
        this.lastStep = lastStep;
    }
}
