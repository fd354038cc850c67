package app.ui;

import java.awt.Component;
import java.awt.Point;

/**
 * Implements ShapeLayoutAxis for the upward direction; ShapeLayoutAdapter is its downward
 * counterpart. Edges, offsets and insertion indexes here refer to the top of a component and to
 * the shape's own panel index. The four mutating methods share one guard: they record the target
 * first when a recorder is active, recording and not undoing, and the diagram is not read-only.
 */
class ReverseLayoutAdapter implements ShapeLayoutAxis {
  private final ShapeLayoutManager owner;

  ReverseLayoutAdapter(ShapeLayoutManager manager) {
    owner = manager;
  }

  @Override
  public int insertionIndexOf(LayoutShape shape) {
    // Inserts at the shape's own panel index, before it: a shape at index 3 gives 3, where
    // ShapeLayoutAdapter gives 4.
    return ShapeLayoutManager.getPanel(owner).indexOf(shape);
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
        // the active recorder captures the change unless the diagram is read-only
        boolean shouldRecord = false;
        ChangeRecorder recorder;

        recorder = ChangeRecorder.current();
        // The diagram is asked about read-only only after the recorder checks pass.
        if (recorder != null && recorder.isRecording() && !recorder.isUndoing()) {
            if (!diagram.isReadOnly()) {
                shouldRecord = true;
            }
        }
        if (shouldRecord) {
            // Recording comes before translate, so the recorder receives the shape while it is
            // still at its old place.
            recorder.record(movable);
        }
    // Applied in every case, including a read-only diagram or no recorder; the guard only decides
    // whether it is recorded first.
    movable.translate(i, j);
  }
  @Override
  public boolean isEndIndex(int i, LayoutShape shape) {
    // Index 0 is the end when walking in this direction, whatever the shape's section count.
    return i == 0;
  }

  @Override
  public int getWidth(Component component) {
    return component.getWidth();
  }

  @Override
  public void setBounds(BaseComponent basecomponent, int x, int y, int width, int height) {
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
            recorder.record(basecomponent);
        }
    basecomponent.setBounds(x, y, width, height, true, true);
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
    // The top edge is the edge walked towards here; ShapeLayoutAdapter uses the bottom edge.
    return component.getY();
  }

  @Override
  public boolean isBeyond(int i, Component component) {
    // True once the whole component lies at or above i: y 10 and height 20 give true for i = 30,
    // false for i = 29.
    return component.getY() + component.getHeight() <= i;
  }

  @Override
  public int directedOffset(int i) {
    // Offsets keep their sign here, while ShapeLayoutAdapter negates them.
    return i;
  }

  @Override
  public Point newPoint(int i, int j) {
    return new Point(i, j);
  }

  @Override
  public int inset() {
    // Same inset of 5 as ShapeLayoutAdapter.
    return 5;
  }

  @Override
  public void setSize(Component component, int i, int j) {
    component.setSize(i, j);
  }

  @Override
  public int insertionIndex(int i) {
    return i;
  }

  @Override
  public int startOffset(int i) {
    // Starts negated, so startOffset(12) is -12, while ShapeLayoutAdapter starts at 0.
    return -i;
  }

  @Override
  public void setActive(LayoutShape item, boolean active) {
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
            recorder.record(new ShapeStateRecord(item));
        }
    // Sets the top flag; ShapeLayoutAdapter sets the bottom one.
    item.setTopActive(active);
  }
}
