package app.ui;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

class PropertyEditorDragHandle extends DragHandle {
   /**
    * Class initializer.
    */
   PropertyEditorDragHandle(PropertyEditor owner) {
	  super(owner);
     this.owner = owner;

   }

   private final PropertyEditor owner;

   /**
     * Overridden to allow drags.
     * 
     * @return <code>true</code>.
     */
   protected boolean isDraggable() {
      return true;
   }

   /**
    * Overridden to prevent drops on the handle.
    * 
    * @return <code>false</code>.
    */
   protected boolean isDroppable() {
      return false;
   }

   /**
    * Passes the drag on to the editor's scroll pane with a vertical position adjusted to the editor's height.
    * 
    * @param event
    *            The {@link MouseEvent MouseEvent} object.
    * @param x
    *            The horizontal drag value.
    * @param y
    *            The vertical drag value.
    */
   protected void handleDrag(MouseEvent event, float x, float y) {
      // The y offset is the editor height minus the scaled preferred height of the scroll pane,
      // and it is truncated to int.
      PropertyEditor.getScrollPane(owner)
         .dispatchMouse(event, 0, 
         (int) (owner.getHeight() - PropertyEditor.getScrollPane(owner).measure(new Dimension()).height * PropertyEditor.getScale(owner)), x, y);
   }

}
