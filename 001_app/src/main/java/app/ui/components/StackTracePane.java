package app.ui.components;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The details of a MessageDialog: the error's stack trace.
 */
class StackTracePane extends JPanel {
  private final MessageDialog dialog;

  StackTracePane(MessageDialog dialog, Throwable error) {
    super(new BorderLayout());
    this.dialog = dialog;
    StringWriter trace = new StringWriter();
    error.printStackTrace(new PrintWriter(trace));
    // The full trace, cause chain included, is turned into one string once, when the pane is
    // built.
    JTextArea traceArea = new JTextArea(trace.toString());
    traceArea.setEditable(false);
    // Keeps the view at the top of the trace, where the error itself is.
    traceArea.setCaretPosition(0);
    JScrollPane scroller = new JScrollPane(traceArea);
    scroller.setPreferredSize(new Dimension(400, 200));
    add(scroller, BorderLayout.CENTER);
  }

  /** Shows the pane in its dialog when it is hidden, and hides it when it is shown. */
  static void toggle(StackTracePane pane) {
    // Goes through the dialog, not setVisible, so the dialog handles the change.
    pane.dialog.setDetailsVisible(!pane.isVisible());
  }
}
