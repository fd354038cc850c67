/*
 * Calls the owning FocusTrackedEditor's onFocusLost whenever focus leaves the watched component;
 * other focus events keep FocusAdapter's empty handling.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusLostListener extends FocusAdapter {
  private final FocusTrackedEditor owner;

  FocusLostListener(FocusTrackedEditor editor) {
    this.owner = editor;
  }

  @Override
  public void focusLost(FocusEvent focusevent) {
    owner.onFocusLost();
  }
}
