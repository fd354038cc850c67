/*
 * Puts a label and a text component into a transparent BorderLayout panel, with the label on the
 * left and the field filling the rest. Enable, text and document-listener calls are forwarded to
 * that field. Callers place getPanel() in their layout and keep this object to reach the field.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class LabeledTextField {
  private final JComponent panel;
  private final JTextComponent textComponent;

  public LabeledTextField(String labelText, JTextComponent component) {
    JPanel wrapper = new JPanel(new BorderLayout());
    wrapper.setOpaque(false);
    JLabel label = new JLabel(labelText);
    textComponent = component;
    wrapper.add(label, "West");
    wrapper.add(textComponent, "Center");
    this.panel = wrapper;
  }

  public JComponent getPanel() {
    return panel;
  }

  public void setFieldEnabled(boolean enabled) {
    textComponent.setEnabled(enabled);
  }

  public void setFieldText(String text) {
    textComponent.setText(text);
  }

  public String getFieldText() {
    return textComponent.getText();
  }

  public void addFieldDocumentListener(DocumentListener listener) {
    // Listeners attach to the field's current document; if the component is later given a new
    // document, they stay on the old one.
    textComponent.getDocument().addDocumentListener(listener);
  }

  public void removeFieldDocumentListener(DocumentListener listener) {
    textComponent.getDocument().removeDocumentListener(listener);
  }
}
