package app.ui;

/**
 * A step of a job that a ProgressTaskRunner runs: its name (shown while it runs), its weight (its
 * share of the whole progress) and the runner that shows the progress (its monitor).
 */
public abstract class ProgressStep implements Runnable {

    private final String name;
    private final int weight;
    /**
     * Set after construction by setMonitor, so a step can be made before the runner that shows it.
     */
    private ProgressRunner monitor;

    protected ProgressStep(String name, int weight) {
        this.name = name;
        this.weight = weight;
    }

    public String getName() {
        return name;
    }

    public int getWeight() {
        return weight;
    }

    public void setMonitor(ProgressRunner monitor) {
        this.monitor = monitor;
    }

    /** The runner that shows the progress; null before the step is given to one. */
    protected ProgressRunner getMonitor() {
        return monitor;
    }
}
