package app.ui;

/**
 * Makes the model element that stands for a classifier: a class of the classifier's name in the
 * project (AbstractClassifierElement.createElementFor).
 */
public final class ClassifierElements {

    private ClassifierElements() {
    }

    /** The new class; null where no project is open or no classifier is given. */
    public static ModelElement2 create(Project2 project, Classifier classifier) {
        // Both checks come first, so nothing is created in the repository without a classifier.
        if (project == null || classifier == null) {
            return null;
        }
        ModelElement2 element = project.getModelRepository().createElement("Class");
        // setNameForCreate rather than setName: the name is given as part of the creation.
        element.setNameForCreate(classifier.getName());
        return element;
    }
}
