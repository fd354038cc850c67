/*
 * Action listener that passes each press to StackTracePane.toggle for the details pane supplied at
 * construction.
 */
package app.ui.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DetailsToggleListener implements ActionListener {
  private final MessageDialog dialog;
  private final StackTracePane detailsPane;

  DetailsToggleListener(StackTracePane pane, MessageDialog dialog) {
    this.detailsPane = pane;
    this.dialog = dialog;
  }

  public void actionPerformed(ActionEvent evt) {
    StackTracePane.toggle(detailsPane);
  }
}
