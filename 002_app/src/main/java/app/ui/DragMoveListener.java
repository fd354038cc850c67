/*
 * Mouse-motion listener that moves its DraggablePanel while the left button drags, switching to
 * the move cursor on the first drag event.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.SwingUtilities;

class DragMoveListener
      extends MouseMotionAdapter
  {
    final DraggablePanel owner;

    DragMoveListener(DraggablePanel panel)
    {
      super();
      owner = panel;
    }

    @Override
    public void mouseDragged(MouseEvent event)
    {
      if (SwingUtilities.isLeftMouseButton(event))
        {
          // Only the first event after the owner's flag is clear sets it and changes the cursor;
          // later drag events just move the panel.
          if (!owner.dragging)
            {
              owner.dragging = true;
              event.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
            }

          DraggablePanel.moveByDrag(owner, event);
        }
    }
  }
