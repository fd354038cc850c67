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
        return ElementLists.fill(new ActivationList(), this, "activations");
    }

    public ConcurrentList getConcurrents() {
        return ElementLists.fill(new ConcurrentList(), this, "concurrents");
    }

    /** The key of the activations that start on the lifeline. */
    public static final String ACTIVATIONS_KEY = "activations";

    /** The activations registered with the lifeline (its "activations" list). */
    public NicknameRegistry syncNickname() {
        return new NicknameRegistry(this, ACTIVATIONS_KEY);
    }
}
