package app.ui;

/**
 * Gives the model elements that a job or an editor works on.
 */
public interface ElementSource {

    ModelElement2[] getElements();
}
