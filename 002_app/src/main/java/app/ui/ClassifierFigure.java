package app.ui;

/**
 * The model of a lifeline: an occurrence of a classifier on an interaction, whose "activations"
 * collection holds the activations that start on it (ActivationElement.hasActivationPath).
 */
public class ClassifierFigure extends GenericModelElement implements MessageEndpoint {

    public ClassifierFigure(ElementType2 type) {
        super(type);
    }

    /** The features the figure lists: its attributes, then its operations. */
    public FeatureCollection getFeatureCollection() {
        return new FeatureCollection(this);
    }

    /** The classifier the lifeline is an occurrence of ("baseClassifier"). */
    public ModelElement2 getBaseClassifier() {
        return getModelPropertyAsMetaModelElement("baseClassifier");
    }

    public ActivationList getActivations() {
        // A new list on each call, filled from the element's "activations" collection.
        return ElementLists.fill(new ActivationList(), this, "activations");
    }

    public ConcurrentList getConcurrents() {
        // Also a new list on each call, filled from "concurrents".
        return ElementLists.fill(new ConcurrentList(), this, "concurrents");
    }

    /** The key of the activations that start on the lifeline. */
    public static final String ACTIVATIONS_KEY = "activations";

    /** The activations registered with the lifeline (its "activations" list). */
    public NicknameRegistry syncNickname() {
        // A new registry over the "activations" key on each call.
        return new NicknameRegistry(this, ACTIVATIONS_KEY);
    }

    /** The key of the classifier the lifeline is an occurrence of. */
    public static final String BASE_CLASSIFIER_KEY = "baseClassifier";

    /** The key of the name the lifeline's owner is given by, where no owner element is set. */
    public static final String OWNER_NAME_KEY = "ownerName";

    public String getOwnerName() {
        // Read under OWNER_NAME_KEY; it names the owner where no owner element is set.
        return getModelPropertyAsString(OWNER_NAME_KEY);
    }

    /** Makes the lifeline an occurrence of the classifier (its "baseClassifier"). */
    public void setClassifier(Classifier classifier) {
        // The cast requires the classifier to be a ModelElement2; any other Classifier fails with
        // ClassCastException.
        setModelPropertyAsMetaModelElement(BASE_CLASSIFIER_KEY, (ModelElement2) classifier);
    }
}
