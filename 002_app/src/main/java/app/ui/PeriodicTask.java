package app.ui;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A task that refreshes something from its text source every interval (milliseconds) from its
 * start time on, once scheduled on a timer.
 */
public abstract class PeriodicTask extends TimerTask {

    protected final TextSource source;

    private final StartTime start;

    private final int interval;

    protected PeriodicTask(TextSource source, StartTime start, int interval) {
        this.source = source;
        this.start = start;
        this.interval = interval;
    }

    /** Runs the task on the timer from its start time on, every interval. */
    public void schedule(Timer timer) {
        // A TimerTask can be scheduled only once. At a fixed rate, runs missed after a delay or a
        // past start time follow in quick succession.
        timer.scheduleAtFixedRate(this, start.getDate(), interval);
    }

    public void run() {
        refresh();
    }

    protected abstract void refresh();
}
