package app.ui;

/**
 * A model element that is a stereotype (StubElement, the class of the element type "Stereotype"),
 * or a group of stereotypes (StereotypeGroup): its key, the namespace, and the stereotypes it
 * stands for.
 */
public interface Stereotype {

    String getKey();

    /**
     * A single stereotype and a group both answer with an array, so callers can treat them alike.
     */
    StubElement[] getElements();
}
