package app.ui;

/** The wrapper of states. */
public class StateModelWrapper extends GenericModelWrapper {
}
