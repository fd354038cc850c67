/*
 * Forwards each mouse drag on the canvas to DiagramCanvas.handleInput, the same entry point used
 * for mouse presses.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragMotionHandler extends MouseMotionAdapter {
   private final DiagramCanvas canvas;

   DragMotionHandler(DiagramCanvas canvas) {
      this.canvas = canvas;
   }

   public void mouseDragged(MouseEvent event) {
      DiagramCanvas.handleInput(this.canvas, event);
   }
}
