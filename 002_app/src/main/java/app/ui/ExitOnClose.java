/*
 * Ends the whole JVM with status 0 as soon as the window starts closing.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnClose extends WindowAdapter {
   public void windowClosing(WindowEvent event) {
      System.exit(0);
   }
}
