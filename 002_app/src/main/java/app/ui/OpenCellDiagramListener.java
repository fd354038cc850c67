/*
 * When the grid has a diagram, selects it in its workspace and stores a key for the grid's cell on
 * it. When the grid has no diagram, shows a dialog for creating one.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class OpenCellDiagramListener implements ActionListener
{
  final ZachmanCellPanel owner;

  OpenCellDiagramListener(ZachmanCellPanel owner)
  {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent evt)
  {
    // This local variable named owner shadows the field; this.owner is still the panel.
    CellDiagram owner = this.owner.grid.getDiagram();
    if (owner != null)
    {
      owner.getWorkspace().select(owner);
      ZachmanCell cell = this.owner.grid.getCell();
      // The key comes from the cell framework's key factory, built from the cell and the diagram
      // id.
      owner.putProperty("0SltCell", (Object) cell.getFramework().getKeyFactory().createKey(cell, owner.getDiagramId()));
    }
    else
    {
      final DialogParent d = DialogParent.create(SwingUtilities.getRoot(this.owner), true);
      DialogContent panel = new NewCellDiagramPanel(this, this.owner.grid);
      d.setContent(panel);
      panel.setMode(0);
      panel.initialize();
      d.showDialog();
    }
  }
}
