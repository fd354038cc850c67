package app.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.border.TitledBorder;
import javax.swing.event.MouseInputAdapter;

/**
 * A titled border whose (HTML) title is a link: clicking the title band of the host runs the
 * action, and the cursor there is a hand.
 */
class ActionLinkHandler extends TitledBorder {
  private final NoticePanelBase panel;
  private final Runnable action;

  ActionLinkHandler(NoticePanelBase panel, String html, Runnable action, final JComponent host) {
    super(html);
    this.panel = panel;
    this.action = action;
    // Blue, so the title reads as a link.
    setTitleColor(Color.BLUE);
    MouseInputAdapter listener = new MouseInputAdapter() {
      public void mouseMoved(MouseEvent evt) {
        // The hand shows only over the title band; anywhere else the default cursor comes back.
        host.setCursor(Cursor.getPredefinedCursor(isOnTitle(evt) ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
      }

      public void mouseClicked(MouseEvent evt) {
        if (isOnTitle(evt)) {
          ActionLinkHandler.this.action.run();
        }
      }
    };
    // One adapter serves both listener kinds: clicks and moves.
    host.addMouseListener(listener);
    host.addMouseMotionListener(listener);
  }

  /**
   * The title band lies above the top of this border's content area, which is the panel's top inset
   * less the inner 5-pixel gap the panel puts around its content.
   */
  private boolean isOnTitle(MouseEvent evt) {
    // Only y is tested, so the full width counts. With a top inset of 30, y from 0 to 24 hits the
    // title.
    return evt.getY() < panel.getInsets().top - 5;
  }
}
