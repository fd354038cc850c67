package app.ui;

/**
 * A Modeling Feature Filter
 */
class BusinessRuleFilter extends FeatureFilter {

  private final FilterOwner owner;

  /**
   * The mask is passed to the base filter, and apply writes it onto each node.
   */
  BusinessRuleFilter(FilterOwner owner, int iaFeaturesMask) {
    super(iaFeaturesMask);
    this.owner = owner;
  }

  public boolean accepts(DiagramElement element) {
    // Only business rule nodes are accepted, and apply casts on that basis.
    return element instanceof BMMBusinessRuleModel;
  }

  /**
   * Apply the filter to the node.
   */
  public void apply(DiagramElement element) {
    ((BMMBusinessRuleModel) element).setFeatureMask(mask);
  }
}
