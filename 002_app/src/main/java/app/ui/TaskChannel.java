package app.ui;

/**
 * The channel deployment tasks are read from and written to: consume takes the entry read, and
 * writeMarker writes the mark of an entry.
 */
public interface TaskChannel {

    /**
     * Returns nothing: the entry read is taken off the channel.
     */
    void consume();

    void writeMarker();
}
