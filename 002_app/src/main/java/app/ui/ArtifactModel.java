package app.ui;

/**
 * The model of an XPDL artifact (the element Artifact): a data object or text annotation; ElementTypeNames registers its class name under the element's name.
 * A shape of a diagram (DiagramSaverRegistrar registers it as the UI model of "Artifact") that
 * refers to the model of its artifact.
 */
public class ArtifactModel extends ActivityNode {

    private ModelElement2 artifact;

    public ArtifactModel() {
        // A shape made without a type has the kind "Artifact".
        super("Artifact");
    }

    public ArtifactModel(ElementType2 type) {
        super(type);
    }

    /** The model of the artifact, or null. */
    public ModelElement2 getArtifact() {
        return artifact;
    }

    public void setArtifact(ArtifactRef artifact) {
        // The reference must be a ModelElement2, or the cast throws ClassCastException; null
        // clears it.
        this.artifact = (ModelElement2) artifact;
    }
}
