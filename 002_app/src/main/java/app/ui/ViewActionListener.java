/*
 * Action listener that refreshes the given diagram view panel on every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewActionListener implements ActionListener {
  private final DiagramViewPanel view;

  ViewActionListener(DiagramViewPanel view) {
    this.view = view;
  }

  public void actionPerformed(ActionEvent event) {
    view.refresh();
  }
}
