package app.ui;

/**
 * Matches all elements and owners.
 */
class AllowAllFilter implements OwnerMatchFilter {

  /**
   * The presentation owning this filter.
   */
  private final Presentation presentation;

  /** 
   * Creates an instance of this class for the given presentation.
   * 
   * @param presentation the presentation owning this filter.
   */
  AllowAllFilter(Presentation presentation) {
    this.presentation = presentation;
  }
  
  /** 
   * @see ElementFilter#matchesOwner(Element2, OwnerElement[]) 
   */
  public boolean matchesOwner(Element2 element, OwnerElement[] owners) {
    // the trivial case:
    // returns true for all possible element and owner
    return true;
  }
  
  /** @see ElementFilter#isNull(Element2) */
  public boolean isNull(Element2 element) {
    // No element counts as null here, not even a null reference.
    return false;
  }
  
}
