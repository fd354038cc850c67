package app.ui;

/**
 * A model that an artifact refers to (ArtifactModel.setArtifact).
 */
public interface ArtifactRef {
}
