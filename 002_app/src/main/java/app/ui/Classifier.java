package app.ui;

/**
 * A classifier a model element can be made for (AbstractClassifierElement, ClassifierElements): it
 * is known by its name.
 */
public interface Classifier {

    /**
     * The name a class made for it gets (ClassifierElements.create).
     */
    String getName();
}
