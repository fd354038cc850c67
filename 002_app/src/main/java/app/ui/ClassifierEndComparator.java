package app.ui;

import java.util.Comparator;

/**
 * Compares two {@link EditPart} objects. Parts with more
 * connected ends have higher order.
 */
class ClassifierEndComparator implements Comparator {
  
  /**
   * The presentation owning this comparator.
   */
  private final Presentation presentation;

  /** 
   * Creates an instance of this class for the given presentation.
   * 
   * @param presentation the presentation owning this comparator.
   */
  ClassifierEndComparator(Presentation presentation) {
    this.presentation = presentation;
  }
  
  /**
   * Orders parts by the number of their connected ends.
   * 
   * @return the difference of the connected end counts of
   *          <code>first</code> and <code>second</code>.
   */
  public int compare(Object first, Object second) {
    // The result is in the range -2 to 2, so the subtraction cannot overflow; for example, 0 ends
    // against 2 gives -2.
    return countEnds(first) - countEnds(second);
  }

  private int countEnds(Object item) {
    int count = 0;
    // Throws ClassCastException if anything other than an EditPart is compared.
    EditPart part = ((EditPart)item);
    if (part.getSource() != null) {
      count++;
    }
    if (part.getTarget() != null) {
      count++;
    }
    return count;
  } 
}
