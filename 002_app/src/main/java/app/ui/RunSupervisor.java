package app.ui;

/**
 * Runs a job and puts it back to its start: the Run and Reset buttons of a panel that supervises
 * the job (RunActionListener, ResetActionListener) call it.
 */
public interface RunSupervisor {

    /** Runs the job. */
    void run();

    /** Puts the job back to where it was before it ran. */
    void reset();
}
