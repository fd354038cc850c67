/*
 * Swing action that ignores every event it receives.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class NoOpAction extends AbstractAction {
   public void actionPerformed(ActionEvent event) {
   }
}
