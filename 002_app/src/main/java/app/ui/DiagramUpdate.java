package app.ui;

/** A change to make to a diagram later, on the event thread (Diagram2.scheduleUpdate). */
public interface DiagramUpdate {

    /**
     * The diagram passed is the one the update was scheduled on.
     */
    void apply(Diagram2 diagram);
}
