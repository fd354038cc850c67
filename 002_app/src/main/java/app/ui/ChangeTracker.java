package app.ui;

/**
 * Ties a change record to the compare it is made in (DiffContext): the values set on the record
 * become the changed attribute of the compared element's record.
 */
public class ChangeTracker {

    private final ChangeRecord record;
    private final DiffContext context;

    public ChangeTracker(ChangeRecord record, DiffContext context) {
        this.record = record;
        this.context = context;
    }

    // ---- the changes of an id manager's generated ids ----

    /** Tells the id manager's listeners (UseCaseIdManager.fireListeners). */
    private Runnable listeners;
    private boolean tracking;
    private boolean pending;

    /**
     * Tells the listeners of a UseCaseIdManager that its ids changed. While tracking is on
     * (startTracking) the changes are gathered and told once, when it ends.
     */
    public ChangeTracker(final UseCaseIdManager manager) {
        // Record and context stay null here, so valuesChanged must not be called on an id
        // manager's tracker.
        this(null, null);
        this.listeners = new Runnable() {
            public void run() {
                manager.fireListeners();
            }
        };
    }

    /**
     * Tells the element listeners of a BpidManager that its ids changed. While a batch is open
     * (beginUpdate) the changes are gathered and told once, when it ends.
     */
    public ChangeTracker(final BpidManager manager) {
        this(null, null);
        this.listeners = new Runnable() {
            public void run() {
                manager.notifyAllListeners();
            }
        };
    }

    /** Whether a batch is open (setBatch). */
    public boolean isEnabled() {
        // Reads the same flag as isRecording; setBatch and setTracking set it alike.
        return tracking;
    }

    public void setBatch(boolean batch) {
        setTracking(batch);
    }

    /** Whether changes are being gathered (tracking on). */
    public boolean isRecording() {
        return tracking;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
        // Ending tracking tells the listeners once for all changes gathered, and only if one came
        // in; starting it leaves pending as it is.
        if (!tracking && pending) {
            // Cleared before the listeners run, so a setTracking(false) made from inside them does
            // not tell them twice.
            pending = false;
            listeners.run();
        }
    }

    /** An id changed: the listeners are told now, or when tracking ends. */
    public void markChanged() {
        if (tracking) {
            // Any number of changes while tracking come down to a single notice.
            pending = true;
        } else if (listeners != null) {
            listeners.run();
        }
    }

    /** The record's values were set: the element's record shows them as the attribute changed. */
    void valuesChanged() {
        // The context is null for a tracker made from an id manager.
        context.attributeChanged(record);
    }
}
