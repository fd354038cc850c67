package app.ui;

/**
 * What works on one classifier, given to it (AbstractClassifierElement).
 */
public interface ClassifierAware {

    void setClassifier(Classifier classifier);

    /**
     * The classifier it works on, as given by setClassifier.
     */
    Classifier getClassifier();
}
