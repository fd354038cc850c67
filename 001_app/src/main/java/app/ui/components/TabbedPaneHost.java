package app.ui.components;

import javax.swing.JTabbedPane;

/**
 * A tabbed pane whose tabs can be dragged to another place.
 */
public class TabbedPaneHost extends JTabbedPane {
  public TabbedPaneHost() {
    // One handler takes both click and motion events, so a press and the drags after it reach the
    // same object.
    TabDragHandler handler = new TabDragHandler(this, this);
    addMouseListener(handler);
    addMouseMotionListener(handler);
  }
}
