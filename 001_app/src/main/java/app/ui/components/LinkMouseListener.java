package app.ui.components;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;

import app.util.ErrorLog;

/**
 * Opens a link label's address in the desktop's browser when it is clicked, and shows the hand
 * cursor over it.
 */
class LinkMouseListener extends MouseAdapter {
  /**
   * The dialog is kept but never read here; opening the link needs only the label.
   */
  private final LinkLabel label;
  private final MessageDialog dialog;

  LinkMouseListener(LinkLabel label, MessageDialog dialog) {
    this.label = label;
    this.dialog = dialog;
  }

  /**
   * No exit handler is needed: Swing shows a component's cursor only while the pointer is over it.
   */
  public void mouseEntered(MouseEvent evt) {
    label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }

  public void mouseClicked(MouseEvent evt) {
    try {
      // The label text must be a full URI. A bad URI, no browser or no Desktop support is logged,
      // never thrown to the caller.
      Desktop.getDesktop().browse(new URI(label.getText()));
    } catch (Exception e) {
      ErrorLog.log(e);
    }
  }
}
