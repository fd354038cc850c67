package app.ui;

/**
 * The model of an XPDL artifact (the element Artifact): a data object or text annotation; ElementTypeNames registers its class name under the element's name.
 */
public class ArtifactModel {
}
