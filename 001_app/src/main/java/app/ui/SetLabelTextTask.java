/*
 * Runnable for the event thread that writes text into the progress panel's detail field, hiding
 * the field when the text is null and showing it otherwise.
 */
package app.ui;

import javax.swing.text.JTextComponent;

class SetLabelTextTask implements Runnable {
  public String text;
  private final UiProgressBridge owner;

  public SetLabelTextTask(UiProgressBridge bridge, String text) {
    this.owner = bridge;
    this.text = text;
  }

  public void run() {
    JTextComponent label = ProgressPanel.getDetailField(UiProgressBridge.getFrame(owner));
    label.setText(text);
    boolean showLabel = text != null;
    if (label.isVisible() != showLabel) {
      label.setVisible(showLabel);
    }
  }
}
