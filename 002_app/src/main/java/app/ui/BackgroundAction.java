package app.ui;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A long job that ActionRunner runs on a worker thread while a progress dialog shows how far it
 * is: execute() does the work and moves the progress between the minimum and maximum; cancel()
 * is called when the user cancels a cancelable job. The job tells its watchers when it starts,
 * finishes or is cancelled (property "state") and how far it is (property "progress").
 */
public abstract class BackgroundAction {

    public static final String STARTED = "started";
    public static final String FINISHED = "finished";
    public static final String CANCELLED = "cancelled";

    /**
     * Every event it fires names this job as its source.
     */
    private final PropertyChangeSupport watchers = new PropertyChangeSupport(this);
    /**
     * False by default: the user can cancel only a job that says so.
     */
    private boolean cancelable;
    private int status;
    private int minimum;
    /**
     * Progress runs from 0 to 100 unless the job sets other bounds.
     */
    private int maximum = 100;
    private int progress;
    private String state;

    /**
     * Events from setProgress called in here reach the watchers on the worker thread.
     */
    public abstract void execute();

    public abstract void cancel();

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        watchers.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        watchers.removePropertyChangeListener(listener);
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean value) {
        cancelable = value;
    }

    /** The job's own result code, which ActionRunner.runWithProgress returns. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int value) {
        status = value;
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int value) {
        minimum = value;
    }

    public int getMaximum() {
        return maximum;
    }

    public void setMaximum(int value) {
        maximum = value;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        int old = progress;
        progress = value;
        // The value is not kept between minimum and maximum. No event is fired where it equals the
        // old one, so setting the same progress twice tells no one.
        watchers.firePropertyChange("progress", old, value);
    }

    /** STARTED, FINISHED or CANCELLED; null before the job has started. */
    public String getState() {
        return state;
    }

    public void notifyActionStarted() {
        setState(STARTED);
    }

    public void notifyActionFinished() {
        setState(FINISHED);
    }

    public void notifyActionCancelled() {
        setState(CANCELLED);
    }

    private void setState(String value) {
        String old = state;
        state = value;
        // No event where the state does not change, as with a second notifyActionFinished.
        watchers.firePropertyChange("state", old, value);
    }
}
