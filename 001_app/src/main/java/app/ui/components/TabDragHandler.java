/*
 * Lets tabs be reordered by dragging. A press records the tab under the pointer and snapshots the
 * bounds of every tab. A drag over another tab's snapshot bounds moves the dragged tab there and
 * selects it, and release clears the state. Hit tests during a drag use the pre-drag snapshot.
 */
package app.ui.components;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

class TabDragHandler implements MouseListener, MouseMotionListener {
  private final JTabbedPane tabbedPane;
  private int dragIndex;
  private Rectangle[] tabBounds;
  private final TabbedPaneHost owner;

  public TabDragHandler(TabbedPaneHost host, JTabbedPane pane) {
    this.owner = host;
    this.tabbedPane = pane;
  }

  public void mouseClicked(MouseEvent evt) {
  }

  public void mouseEntered(MouseEvent evt) {
  }

  public void mouseExited(MouseEvent evt) {
  }

  public void mousePressed(MouseEvent evt) {
    dragIndex = owner.getUI().tabForCoordinate(tabbedPane, evt.getX(), evt.getY());
    int count = tabbedPane.getTabCount();
    tabBounds = new Rectangle[count];
    for (int i = 0; i < count; i++) {
      Rectangle bounds = owner.getUI().getTabBounds(tabbedPane, i);
      tabBounds[i] = bounds;
    }
  }

  public void mouseDragged(MouseEvent evt) {
    if (dragIndex < 0 || !tabbedPane.contains(evt.getPoint())) {
      return;
    }
    int target = -1;
    // The last tab whose bounds contain the point wins; no match leaves target at -1 and nothing
    // moves.
    for (int i = 0, n = tabBounds.length; i < n; i++) {
      if (tabBounds[i].contains(evt.getPoint())) {
        target = i;
      }
    }
    if ((target != -1) && (target != dragIndex)) {
      int dropIndex = target;
      Component component = tabbedPane.getComponentAt(dragIndex);
      String title = tabbedPane.getTitleAt(dragIndex);
      Icon icon = tabbedPane.getIconAt(dragIndex);
      // Title, icon and component are read before removal, and the tooltip is set to null. With
      // tabs A, B and C, dragging A over C removes A and inserts it at 2, giving B, C, A.
      tabbedPane.removeTabAt(dragIndex);
      tabbedPane.insertTab(title, icon, component, null, dropIndex);
      tabbedPane.setSelectedIndex(dropIndex);
      dragIndex = dropIndex;
    }
  }

  public void mouseReleased(MouseEvent evt) {
    dragIndex = -1;
    tabBounds = null;
  }

  public void mouseMoved(MouseEvent evt) {
  }
}
