package app.ui;

/** The wrapper of transitions. */
public class TransitionModelWrapper extends GenericModelWrapper {
}
