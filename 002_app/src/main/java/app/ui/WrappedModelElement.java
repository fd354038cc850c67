package app.ui;

/**
 * An element of the plug-in model made from an element of the project (CoreModelRepository): it
 * gives the project element it stands for.
 */
public interface WrappedModelElement {

    /**
     * The project element this plug-in element was made from.
     */
    ModelElement2 getSource();
}
