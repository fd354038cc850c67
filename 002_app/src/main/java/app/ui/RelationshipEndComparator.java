package app.ui;

import java.util.Comparator;

/**
 * Compares two {@link EditPart} objects. Parts with more
 * connected ends have higher order.
 */
class RelationshipEndComparator implements Comparator {
  
  /**
   * The presentation owning this comparator.
   */
  private final Presentation presentation;

  /** 
   * Creates an instance of this class for the given presentation.
   * 
   * @param presentation the presentation owning this comparator.
   */
  RelationshipEndComparator(Presentation presentation) {
    this.presentation = presentation;
  }
  
  /**
   * Orders parts by the number of their connected ends.
   * 
   * @return the difference of the connected end counts of
   *          <code>obj1</code> and <code>obj2</code>.
   */
  public int compare(Object obj1, Object obj2) {
    // The result is in the range -2 to 2, so the subtraction cannot overflow; for example, 2 ends
    // against 1 end gives 1, which sorts the first part after.
    return countEnds(obj1) - countEnds(obj2);
  }

  private int countEnds(Object obj) {
    int count = 0;
    // Throws ClassCastException if anything other than an EditPart is compared.
    EditPart part = ((EditPart)obj);
    if (part.getSource() != null) {
      count++;
    }
    if (part.getTarget() != null) {
      count++;
    }
    return count;
  } 
}
