/*
 * JTextField with four constructors that each mirror a JTextField constructor and then attach a
 * SelectAllFocusHandler to the new field, so every instance gets the same focus handling.
 */
package app.ui;

import javax.swing.JTextField;

public class FocusAwareTextField extends JTextField {
  public FocusAwareTextField() {
    addFocusListener(new SelectAllFocusHandler(this, null));
  }

  public FocusAwareTextField(String text) {
    super(text);
    addFocusListener(new SelectAllFocusHandler(this, null));
  }

  public FocusAwareTextField(int columns) {
    super(columns);
    addFocusListener(new SelectAllFocusHandler(this, null));
  }

  public FocusAwareTextField(String text, int columns) {
    super(text, columns);
    addFocusListener(new SelectAllFocusHandler(this, null));
  }
}
