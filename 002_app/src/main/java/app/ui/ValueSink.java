package app.ui;

/** Takes the value a view filter gives a view (a flag state's value). */
public interface ValueSink {

    /**
     * Gives the view the value the filter worked out for it.
     */
    void apply(Object view, Object value);
}
