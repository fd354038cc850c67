package app.ui.components;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import app.i18n.Messages;

/**
 * The details of a MessageDialog: the error's stack trace, with a check box that wraps its long
 * lines.
 */
class StackTracePane extends JPanel {
  private final JTextArea traceArea;

  StackTracePane(MessageDialog dialog, Throwable error) {
    super(new BorderLayout());
    StringWriter trace = new StringWriter();
    error.printStackTrace(new PrintWriter(trace));
    traceArea = new JTextArea(trace.toString());
    traceArea.setEditable(false);
    traceArea.setCaretPosition(0);
    JScrollPane scroller = new JScrollPane(traceArea);
    scroller.setPreferredSize(new Dimension(400, 200));
    add(scroller, BorderLayout.CENTER);
    JCheckBox wrapBox = new JCheckBox(Messages.getInstance().translate("Wrap lines"));
    wrapBox.addActionListener(new DetailsToggleListener(this, dialog));
    add(wrapBox, BorderLayout.SOUTH);
  }

  private void toggle() {
    traceArea.setLineWrap(!traceArea.getLineWrap());
  }

  static void toggle(StackTracePane pane) {
    pane.toggle();
  }
}
