package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

/**
 * Selects a field's whole text when it gains the focus.
 */
class SelectAllFocusHandler implements FocusListener {
  private final JTextField field;

  /** The second argument is not used. */
  SelectAllFocusHandler(JTextField field, Object unused) {
    this.field = field;
  }

  public void focusGained(FocusEvent evt) {
    field.selectAll();
  }

  public void focusLost(FocusEvent evt) {
  }
}
