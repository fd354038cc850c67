package app.ui;

/**
 * One load of model elements: who runs it, how far it got (it is the monitor of the readers it
 * is handed to) and whether it has finished.
 */
public class LoadOptions extends FeedbackMonitor {

    private final Object owner;
    private boolean finished;

    public LoadOptions(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean value) {
        finished = value;
    }
}
