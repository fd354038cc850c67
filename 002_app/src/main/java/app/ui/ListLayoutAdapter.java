/*
 * Implements ListLayoutAxis for walking a range of indexes. hasNext, next and previous step
 * through the range, and the coordinate getters read the component directly. Both positioning
 * methods hand their two coordinates to the element in reverse order.
 */
package app.ui;

import java.awt.Component;

class ListLayoutAdapter implements ListLayoutAxis {
  private final ShapeLayoutManager owner;

  ListLayoutAdapter(ShapeLayoutManager manager) {
    owner = manager;
  }

  @Override
  public boolean hasNext(int i, int j) {
    // True while a following index exists in a range of length j: hasNext(3, 5) is true,
    // hasNext(4, 5) is false.
    return i < j - 1;
  }

  @Override
  public int next(int i) {
    return i + 1;
  }

  @Override
  public int getX(Component component) {
    return component.getX();
  }

  @Override
  public int getY(Component component) {
    return component.getY();
  }

  @Override
  public int getHeight(Component component) {
    return component.getHeight();
  }

  @Override
  public int zero(int i) {
    return 0;
  }

  @Override
  public int getWidth(Component component) {
    return component.getWidth();
  }

  @Override
  public int previous(int i) {
    return i - 1;
  }

  @Override
  public void applyFlags(Element2 element2, int i, int j, boolean flag, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        boolean undoing = false;
        ChangeRecorder recorder;

        recorder = ChangeRecorder.current();
        // Only when a current recorder exists and is undoing does prepareMove run before the move;
        // with no recorder, or outside an undo, only moveWithOptions runs.
        if (recorder != null) {
            if (recorder.isUndoing()) {
              undoing = true;
            }
        }
        if (undoing) {
            element2.prepareMove(j, i);
        }
    // Swapped like setPosition below: applyFlags(e, 10, 20, …) moves with 20, 10, and the five
    // flags pass through unchanged.
    element2.moveWithOptions(j, i, flag, flag1, flag2, flag3, flag4);
  }

  @Override
  public void setPosition(Element2 element2, int i, int j) {
    element2.moveTo(j, i);
  }
}
