package app.ui;

/**
 * An element other than an activation that holds activations in its "activations" collection and
 * may itself stand in an activation chain: it answers, as ActivationElement does, whether it is
 * connected to a lifeline or to another container through such a chain (directly only, or through
 * any number of links).
 */
public interface ActivationContainer {

    /**
     * With direct true, only an immediate link counts; with false, a chain of any length does.
     */
    boolean hasActivationPath(ClassifierFigure occurrence, boolean direct);

    boolean hasActivationPathToContainer(ActivationContainer container, boolean direct);
}
