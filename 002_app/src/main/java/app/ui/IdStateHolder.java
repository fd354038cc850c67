package app.ui;

/**
 * Where the id dialog's "Reset last generated ID to follow maximum" option puts a fresh state of a
 * project's ids: the id manager recounts its last number from the highest id there.
 */
public class IdStateHolder {

    interface Reset {
        void reset(Object state);
    }

    private final Reset reset;

    IdStateHolder(Reset reset) {
        this.reset = reset;
    }

    public void replaceWith(Object state) {
        // replaceWith and resetTo do the same: hand the state to the reset.
        reset.reset(state);
    }

    public void resetTo(Object state) {
        reset.reset(state);
    }
}
