/*
 * Selects all text in the given field whenever it gains focus, so typing replaces the old value;
 * losing focus leaves the selection unchanged.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

class SelectAllOnFocusListener implements FocusListener {
  private final JTextField textField;
  private final OptionsPanel owner;

  SelectAllOnFocusListener(OptionsPanel panel, JTextField field) {
    this.owner = panel;
    this.textField = field;
  }

  public void focusGained(FocusEvent evt) {
    textField.selectAll();
  }

  public void focusLost(FocusEvent evt) {
  }
}
