package app.ui;

/**
 * Tells whether a model object is the one looked for (NameMatcher matches it by name).
 */
public interface ModelObjectMatcher {

    /**
     * True where mo is the one looked for; every other object is passed over.
     */
    boolean matches(ModelObject mo);
}
