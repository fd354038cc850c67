/*
 * A snapshot of a shape's bounds, taken at construction, together with its label's layer, z-order
 * and bounds. restoreState puts the snapshot back and records the current state in its place, so
 * repeated calls swap between the two states. releaseShape drops the shape, after which
 * restoreState has no shape to act on.
 */
package app.ui;

public class ShapeBoundsState extends BaseModelView {
   private BaseComponent shape;
   private float x;
   private float y;
   private float width;
   private float height;
   private int layerIndex;
   private int zOrder;
   private float left;
   private float top;
   private float right;
   private float bottom;

   public ShapeBoundsState(BaseComponent shape) {
      this.shape = shape;
      this.captureState();
   }

   /**
    * Shape values are read unscaled. Despite their names, left, top, right and bottom hold the
    * label's x, y, width and height.
    */
   private void captureState() {
      this.x = this.shape.getShapeX();
      this.y = this.shape.getShapeY();
      this.width = this.shape.getShapeWidth();
      this.height = this.shape.getShapeHeight();
      LabelFigure ft = this.shape.getLabelFigure();
      this.layerIndex = ft.getLayerIndex();
      this.zOrder = ft.getZOrder();
      this.left = ft.getLabelX();
      this.top = ft.getLabelY();
      this.right = ft.getLabelWidth();
      this.bottom = ft.getLabelHeight();
   }

   public void releaseShape() {
      this.shape = null;
   }

   public void restoreState() {
      // The old values are copied to locals first because captureState overwrites the fields.
      float oldX = this.x;
      float oldY = this.y;
      float oldWidth = this.width;
      float oldHeight = this.height;
      float oldLeft = this.left;
      float oldTop = this.top;
      float oldRight = this.right;
      float oldBottom = this.bottom;
      int oldLayerIndex = this.layerIndex;
      int oldZOrder = this.zOrder;
      // capture the current state so this edit can be toggled back
      this.captureState();
      LabelFigure ft = this.shape.getLabelFigure();
      ft.setLayerIndex(oldLayerIndex);
      ft.setZOrder(oldZOrder);
      double scale = this.shape.getScale();
      // Stored values are multiplied by the current scale and truncated, so at scale 1.5 a stored
      // x of 10 becomes 15.
      this.shape.setShapeBounds((int)(scale * oldX), (int)(scale * oldY), (int)(scale * oldWidth), (int)(scale * oldHeight), true, true);
      ft.setBounds((int)(scale * oldLeft), (int)(scale * oldTop), (int)(scale * oldRight), (int)(scale * oldBottom));
      // The label is laid out again after its bounds change.
      ft.relayout();
      SelectionHandles handles = this.shape.getDiagramView().getSelectionHandles();
      // Selection handles are refreshed only when they currently belong to this shape.
      if(handles != null && handles.getShape() == this.shape) {
         handles.refresh();
      }

   }
}
