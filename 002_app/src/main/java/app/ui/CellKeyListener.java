/*
 * Maps key presses on a cell panel to actions: space activates the cell, and each arrow key calls
 * the grid's matching move method. Presses made with Alt held are ignored.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CellKeyListener extends KeyAdapter
{
  final ZachmanCellPanel owner;

  CellKeyListener(ZachmanCellPanel owner)
  {
    this.owner = owner;
  }

  @Override
  public void keyPressed(KeyEvent e)
  {
    if (!e.isAltDown())
    {
      int keyCode = e.getKeyCode();
      // These are KeyEvent's codes: VK_SPACE is 32, and VK_LEFT, VK_UP, VK_RIGHT and VK_DOWN are
      // 37 to 40.
      if (32 == keyCode)
      {
        this.owner.activate();
      }
      else if (38 == keyCode)
      {
        this.owner.grid.moveUp();
      }
      else if (40 == keyCode)
      {
        this.owner.grid.moveDown();
      }
      else if (37 == keyCode)
      {
        this.owner.grid.moveLeft();
      }
      else if (39 == keyCode)
      {
        this.owner.grid.moveRight();
      }
    }
  }
}
