/*
 * Copies the field's current text to the system clipboard each time the action fires; the text is
 * read at click time and no clipboard owner is registered.
 */
package app.ui;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

class CopyTextListener implements ActionListener {
  private final JTextField textField;
  private final OptionsPanel owner;

  CopyTextListener(OptionsPanel panel, JTextField field) {
    this.owner = panel;
    this.textField = field;
  }

  public void actionPerformed(ActionEvent evt) {
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(
        new StringSelection(textField.getText()), null);
  }
}
