package app.ui;

/**
 * A state of the plug-in model made from a state of the project (CoreModelRepository): it gives
 * the project state, whose "internalTransitions" StateInternalTransitionLinker links in.
 */
public interface StateWrapper {

    /**
     * The project's own state that stands behind this plug-in state.
     */
    ModelElement2 getMetaModelElement();
}
