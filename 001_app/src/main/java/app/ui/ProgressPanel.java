package app.ui;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Shows a task's progress: a status line, a progress bar and a detail line (hidden while empty).
 * <code>getProgressListener</code> gives the listener that feeds it from any thread.
 */
public class ProgressPanel extends JPanel {
  /**
   * A space, not empty text, so the label keeps its text height before any status arrives.
   */
  private final JLabel statusLabel = new JLabel(" ");
  private final JProgressBar progressBar = new JProgressBar();
  private final JTextField detailField = new JTextField();

  public ProgressPanel() {
    // One column; rows grow with the components, with 4 pixels between them.
    super(new GridLayout(0, 1, 0, 4));
    detailField.setEditable(false);
    // No border and not opaque, so it looks like a label while its text stays selectable.
    detailField.setBorder(null);
    detailField.setOpaque(false);
    detailField.setVisible(false);
    add(statusLabel);
    add(progressBar);
    add(detailField);
  }

  public app.progress.ProgressListener getProgressListener() {
    // Each call makes a new bridge on this panel.
    return new UiProgressBridge(this);
  }

  /** Shows the task as done: the bar stops any indeterminate run and stands at its maximum. */
  public void finish() {
    // Indeterminate mode is turned off first, so the bar shows the value instead of animating.
    progressBar.setIndeterminate(false);
    progressBar.setValue(progressBar.getMaximum());
  }

  /**
   * These accessors let package classes such as SetStatusTask reach the components.
   */
  static JLabel getStatusLabel(ProgressPanel panel) {
    return panel.statusLabel;
  }

  static JProgressBar getProgressBar(ProgressPanel panel) {
    return panel.progressBar;
  }

  static JTextComponent getDetailField(ProgressPanel panel) {
    return panel.detailField;
  }
}
