/*
 * Implements ShapeLayoutAxis for the downward direction, mirroring ReverseLayoutAdapter. Edges
 * refer to a component's bottom, offsets are negated, and insertions go one index past the given
 * shape. Each of the four mutating methods records its target first when a recorder is active,
 * recording and not undoing, and the diagram is not read-only, then applies the change in every
 * case.
 */
package app.ui;

import java.awt.Component;
import java.awt.Point;

class ShapeLayoutAdapter implements ShapeLayoutAxis {
  private final ShapeLayoutManager owner;

  ShapeLayoutAdapter(ShapeLayoutManager manager) {
    owner = manager;
  }

  @Override
  public Point newPoint(int i, int j) {
    return new Point(i, j);
  }

  @Override
  public int inset() {
    return 5;
  }

  @Override
  public void setSize(Component component, int i, int j) {
    component.setSize(i, j);
  }

  @Override
  public int startOffset(int i) {
    // The walk starts at offset 0 whatever the argument.
    return 0;
  }

  @Override
  public int insertionIndex(int i) {
    // Inserts after the given index: insertionIndex(3) is 4.
    return i + 1;
  }

  @Override
  public void setActive(LayoutShape shape, boolean active) {
        Diagram2 diagram = ShapeLayoutManager.getPanel(owner).getDiagram();
        // the active recorder captures the change unless the diagram is read-only
        boolean shouldRecord = false;
        ChangeRecorder recorder;

        recorder = ChangeRecorder.current();
        if (recorder != null && recorder.isRecording() && !recorder.isUndoing()) {
            if (!diagram.isReadOnly()) {
                shouldRecord = true;
            }
        }
        if (shouldRecord) {
            recorder.record(new ShapeStateRecord(shape));
        }
    // Sets the bottom flag, where ReverseLayoutAdapter sets the top one.
    shape.setBottomActive(active);
  }
  @Override
  public int directedOffset(int i) {
    // Negated: directedOffset(12) is -12.
    return -i;
  }

  @Override
  public boolean isBeyond(int i, Component component) {
    // True once the component starts at or below i: y 10 gives true for i = 10, false for i = 11.
    return component.getY() >= i;
  }

  @Override
  public int insertionIndexOf(LayoutShape shape) {
    // Inserts just after the shape: a shape at panel index 3 gives 4.
    return ShapeLayoutManager.getPanel(owner).indexOf(shape) + 1;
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
  public int getX(Component component) {
    return component.getX();
  }

  @Override
  public void moveBy(MovableShape movable, int i, int j) {
        Diagram2 diagram = ShapeLayoutManager.getPanel(owner).getDiagram();
        boolean shouldRecord = false;
        ChangeRecorder recorder;

        recorder = ChangeRecorder.current();
        if (recorder != null && recorder.isRecording() && !recorder.isUndoing()) {
            if (!diagram.isReadOnly()) {
                shouldRecord = true;
            }
        }
        if (shouldRecord) {
            recorder.record(movable);
        }
    // Runs in every case, including a read-only diagram; the guard only decides whether the shape
    // is recorded first.
    movable.translate(i, j);
  }
  @Override
  public boolean isEndIndex(int i, LayoutShape shape) {
    // The end is the shape's last section: with 4 sections, index 3 is the end.
    return i == shape.getSections().length - 1;
  }

  @Override
  public int getWidth(Component component) {
    return component.getWidth();
  }

  @Override
  public void setBounds(BaseComponent baseComponent, int x, int y, int width, int height) {
        Diagram2 diagram = ShapeLayoutManager.getPanel(owner).getDiagram();
        boolean shouldRecord = false;
        ChangeRecorder recorder;

        recorder = ChangeRecorder.current();
        if (recorder != null && recorder.isRecording() && !recorder.isUndoing()) {
            if (!diagram.isReadOnly()) {
                shouldRecord = true;
            }
        }
        if (shouldRecord) {
            recorder.record(baseComponent);
        }
    baseComponent.setBounds(x, y, width, height, true, true);
  }

  @Override
  public void setPosition(Element2 element2, int x, int y) {
        Diagram2 diagram = ShapeLayoutManager.getPanel(owner).getDiagram();
        boolean shouldRecord = false;
        ChangeRecorder recorder;

        recorder = ChangeRecorder.current();
        if (recorder != null && recorder.isRecording() && !recorder.isUndoing()) {
            if (!diagram.isReadOnly()) {
                shouldRecord = true;
            }
        }
        if (shouldRecord) {
            recorder.record(element2);
        }
    element2.relocate(x, y);
  }

  @Override
  public int getEdge(Component component) {
    // Bottom edge: y 10 and height 20 give 30.
    return component.getY() + component.getHeight();
  }
}
