package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of work that runs on a thread of its own (start), can be paused, resumed and cancelled,
 * and reports its progress. JobListeners are told of each step of its course (a listener such as
 * ChartVisitor then asks the job to handle its end: handleFinished, handleCancelled); the
 * StateListeners of its ListenerSet are told when it starts and stops.
 */
public abstract class Job implements Runnable {

    private final List<JobListener> listeners = new ArrayList<JobListener>();
    private final ListenerSet stateListeners = new ListenerSet(this);
    /**
     * Written only under the job's lock, so that notifyAll wakes a checkPoint waiting on it. It is
     * read without the lock in run, checkPoint and isCancelled, and volatile makes those reads see
     * the write.
     */
    private volatile boolean cancelled;
    /**
     * Read and written only under the job's lock.
     */
    private boolean paused;
    private int progress;

    /** The work; it calls checkPoint between its steps, so that a pause or a cancel takes effect. */
    protected abstract void execute() throws InterruptedException;

    /** What the job does once it has finished; nothing unless the job says. */
    public void handleFinished() {
    }

    /** What the job does once it was cancelled; nothing unless the job says. */
    public void handleCancelled() {
    }

    public synchronized void addListener(JobListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(JobListener listener) {
        listeners.remove(listener);
    }

    public void addStateListener(StateListener listener) {
        stateListeners.addListener(listener);
    }

    public void removeStateListener(StateListener listener) {
        stateListeners.removeListener(listener);
    }

    /** Runs the job on a new thread. */
    public Thread start() {
        Thread thread = new Thread(this, getClass().getSimpleName());
        thread.start();
        return thread;
    }

    /** Runs the job on the calling thread, telling its listeners how it goes. */
    public void run() {
        // The state listeners hear "started" before the job listeners hear step 0. Their "stopped"
        // is sent in the finally block, so it comes even when execute throws an unchecked
        // exception.
        stateListeners.notifyAllStarted();
        tell(0);
        try {
            // A job cancelled before it runs still tells started and then cancelled, but never
            // executes.
            if (!cancelled) {
                execute();
            }
            // A cancel that lands after execute returns means no finished, only cancelled. A run
            // tells at most one of finished and cancelled.
            if (!cancelled) {
                tell(1);
            }
        } catch (InterruptedException e) {
            // Any InterruptedException counts as a cancel, whether checkPoint threw it or the
            // thread was interrupted.
            cancelled = true;
        } finally {
            if (cancelled) {
                tell(3);
            }
            stateListeners.notifyAllStopped();
        }
    }

    public void cancel() {
        synchronized (this) {
            cancelled = true;
            notifyAll();
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void pause() {
        synchronized (this) {
            paused = true;
        }
        // Listeners are told outside the lock. The work only stops at its next checkPoint.
        tell(2);
    }

    public void resume() {
        synchronized (this) {
            paused = false;
            notifyAll();
        }
        tell(4);
    }

    public synchronized boolean isPaused() {
        return paused;
    }

    /** Waits while the job is paused; ends the work (InterruptedException) once it is cancelled. */
    protected void checkPoint() throws InterruptedException {
        synchronized (this) {
            // A loop, so that a spurious wakeup waits again. cancel wakes it too, so a paused job
            // can be cancelled.
            while (paused && !cancelled) {
                wait();
            }
        }
        // Checked outside the wait, so a cancel also ends a job that is not paused.
        if (cancelled) {
            throw new InterruptedException("cancelled");
        }
    }

    public int getProgress() {
        return progress;
    }

    /** The share of the work done so far, in percent. */
    protected void setProgress(int progress) {
        this.progress = progress;
        tell(5);
    }

    /** Tells the listeners (a copy of them, so that they may remove themselves) of a step. */
    private void tell(int step) {
        JobListener[] now;
        synchronized (this) {
            // The copy is made under the lock, and the listeners are called after it is released.
            now = listeners.toArray(new JobListener[listeners.size()]);
        }
        for (int i = 0; i < now.length; i++) {
            // Steps are 0 started, 1 finished, 2 paused, 3 cancelled, 4 resumed; any other number
            // means progressed.
            switch (step) {
                case 0: now[i].started(this); break;
                case 1: now[i].finished(this); break;
                case 2: now[i].paused(this); break;
                case 3: now[i].cancelled(this); break;
                case 4: now[i].resumed(this); break;
                default: now[i].progressed(this); break;
            }
        }
    }
}
