package app.ui;

/**
 * Matches the owner of an element against a set of owners.
 */
class OwnerFilter implements OwnerMatchFilter {

  /**
   * The presentation owning this filter.
   */
  private final Presentation presentation;

  /** 
   * Creates an instance of this class for the given presentation.
   * 
   * @param presentation the presentation owning this filter.
   */
  OwnerFilter(Presentation presentation) {
    this.presentation = presentation;
  }
  
  /** @see ElementFilter#isNull(Element2) */
  public boolean isNull(Element2 element) {
    return (element == null);
  }
  
  /** 
   * @see ElementFilter#matchesOwner(Element2, OwnerElement[]) 
   */
  public boolean matchesOwner(Element2 element, OwnerElement[] owners) {
    // An element without an owner matches any owner set; otherwise only an owner in the array
    // matches, and an empty array matches nothing.
    boolean matches = true;
    EditPart owner = element.getOwner();
    if (owner != null) {
      matches = false;
      for (int i = 0, size = owners.length; 
           !matches && i < size; 
           i++) {
        // Owners are compared by identity, not equals, and the loop stops at the first hit.
        matches = (owners[i] == owner);
      }
    }
    return matches;
  }

}
