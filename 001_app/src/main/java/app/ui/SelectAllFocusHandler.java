package app.ui;

import javax.swing.JTextField;

/**
 * Selects a field's whole text when it gains the focus: the options panel's select-all listener,
 * for a field that belongs to no options panel.
 */
class SelectAllFocusHandler extends SelectAllOnFocusListener {
  /** The second argument is not used. */
  SelectAllFocusHandler(JTextField field, Object unused) {
    super(null, field);
  }
}
