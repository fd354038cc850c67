package app.ui;

/**
 * A final state of a state machine as its writer (FinalStateWriter) reads it: what it runs on
 * entry and on exit, and the data it gives when it is reached.
 */
public interface FinalState {

    ModelElement2[] getOnEntry();

    ModelElement2[] getOnExit();

    ModelElement2[] getDoneData();
}
