package app.ui;

/**
 * Told of the course of a Job: started, paused, resumed, progressed, and how it ended (finished
 * or cancelled).
 */
public interface JobListener {

    /**
     * started, finished and cancelled come on the job's thread; paused and resumed come on the
     * caller's.
     */
    void started(Job job);

    void finished(Job job);

    void paused(Job job);

    void cancelled(Job job);

    void resumed(Job job);

    void progressed(Job job);
}
