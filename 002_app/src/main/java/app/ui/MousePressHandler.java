/*
 * Passes each mouse press on the canvas to DiagramCanvas.handleInput; other mouse events keep the
 * adapter's empty defaults.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MousePressHandler extends MouseAdapter {
   private final DiagramCanvas canvas;

   MousePressHandler(DiagramCanvas canvas) {
      this.canvas = canvas;
   }

   public void mousePressed(MouseEvent event) {
      DiagramCanvas.handleInput(this.canvas, event);
   }
}
