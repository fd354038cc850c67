package app.ui;

/**
 * Told when a Job starts and when it stops, however it ended (ListenerSet tells them).
 */
public interface StateListener {

    void started(Job job);

    /**
     * Called however the job ended, including failure or cancellation.
     */
    void stopped(Job job);
}
