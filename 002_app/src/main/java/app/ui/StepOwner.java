package app.ui;

/**
 * What shows the steps of a flow of events through their adapters (StepAdapter).
 */
public interface StepOwner {
}
