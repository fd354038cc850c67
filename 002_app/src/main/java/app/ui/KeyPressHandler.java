/*
 * Passes each key press on the canvas to DiagramCanvas.handleKeyInput; key releases and typed keys
 * keep the adapter's empty defaults.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyPressHandler extends KeyAdapter {
   private final DiagramCanvas canvas;

   KeyPressHandler(DiagramCanvas canvas) {
      this.canvas = canvas;
   }

   public void keyPressed(KeyEvent event) {
      DiagramCanvas.handleKeyInput(this.canvas, event);
   }
}
