/*
 * Forwards every action event to the owning cell panel's activate method; the event itself is not
 * read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActivateCellListener implements ActionListener
{
  final ZachmanCellPanel owner;

  ActivateCellListener(ZachmanCellPanel owner)
  {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent evt)
  {
    this.owner.activate();
  }
}
