package app.ui;

/**
 * Filter that excludes the Attribute and Operation features attached to
 * Artifacts, but only the features and not the Artifacts themselves.
 */
class ArtifactFeatureFilter extends ElementFeatureFilter {

  /**
   * Creates a new Artifact Feature filter.
   */
  public ArtifactFeatureFilter(ProjectModel project) {
    // The true flag and "Artifact" select the element type whose features this filter applies to.
    super(project, true, "Artifact");
  }

  @Override
  public void addFeatures(FilterScript script) {
    // Only attributes and operations are excluded. The artifacts themselves stay visible.
    excludeFeatures(script, new String[] { "Attribute", "Operation" });
  }

}
