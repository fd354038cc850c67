/*
 * Content of an error-style message dialog: an error icon beside a read-only message, an optional
 * "For more information" link line, and buttons. With no Throwable there is only OK; with one
 * there are Show/Hide Details and OK above a hidden stack-trace pane. The static show methods
 * create a DialogFrame, set the content, call prepare and resizeDialog, then show it. Toggling
 * details grows the dialog by the pane's height and remembers the expanded size.
 */
package app.ui.components;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import app.dialog.BaseDialog;
import app.dialog.DialogFrame;
import app.i18n.Messages;

public class MessageDialog extends BaseDialog {
  /**
   * resizeDialog keeps the dialog at least (1 + 1.618034) times as wide as its preferred height.
   */
  public static final float GOLDEN_RATIO = 1.618034F;
  private JButton okButton;
  private JButton detailsButton;
  /**
   * Stays null, and detailsButton unset, unless a Throwable was passed, so setDetailsVisible must
   * only run on error dialogs.
   */
  private StackTracePane detailsPane = null;
  private InstallerStep task;
  /**
   * Size saved at the last hide of details and restored at the next show; null until the first
   * hide.
   */
  private Dimension expandedSize = null;

  private MessageDialog(String message, String linkText, InstallerStep task) {
    buildLayout(message, null, linkText, task);
  }

  private MessageDialog(String message, Throwable e, String linkText, InstallerStep task) {
    buildLayout(message, e, linkText, task);
  }

  /**
   * Grid layout: row 0 holds the icon (column 0) and the message (column 1). Rows 1 and 2 hold the
   * link text, or row 1 holds glue. Row 3 holds the buttons, and row 4 holds the details pane for
   * errors.
   */
  private void buildLayout(String message, Throwable e, String linkText, InstallerStep task) {
    Messages messages = Messages.getInstance();
    this.task = task;

    JLabel errorIcon = new JLabel();
    errorIcon.setIcon(UIManager.getIcon("OptionPane.errorIcon"));

    JTextArea messageArea = new JTextArea();
    messageArea.setEditable(false);
    messageArea.setFocusable(false);
    messageArea.setFont(UIManager.getFont("OptionPane.font"));
    messageArea.setWrapStyleWord(false);
    messageArea.setText(message);
    messageArea.setOpaque(false);

    JLabel forMoreLabel = null;
    LinkLabel moreInfoLink = null;
    if (linkText != null) {
      forMoreLabel = new JLabel();
      forMoreLabel.setFont(UIManager.getFont("OptionPane.font"));
      forMoreLabel.setText(messages.translate("For more information"));
      forMoreLabel.setBorder(null);
      moreInfoLink = new LinkLabel(this, linkText);
    }

    okButton = new JButton();
    okButton.setText(messages.translate("OK"));
    okButton.setMnemonic('O');
    setDefaultButton(okButton);
    setCancelButton(okButton);
    okButton.addActionListener(new OkButtonListener(this));

    setLayout(new GridBagLayout());
    add(errorIcon, new GridBagConstraints(
        0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE,
        new Insets(5, 5, 5, 5), 0, 0));
    add(messageArea, new GridBagConstraints(
        1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(5, 5, 5, 5), 0, 0));
    if (forMoreLabel != null && moreInfoLink != null) {
      add(forMoreLabel, new GridBagConstraints(
          1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(5, 5, 0, 5), 0, 0));
      add(moreInfoLink, new GridBagConstraints(
          1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
          new Insets(0, 5, 5, 5), 0, 0));
    } else {
      add(Box.createGlue(), new GridBagConstraints(
          1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
          new Insets(10, 0, 0, 0), 0, 0));
    }

    if (e != null) {
      detailsButton = new JButton();
      detailsButton.setText(messages.translate("Show Details"));
      detailsButton.setMnemonic('D');
      detailsButton.addActionListener(new ShowDetailsListener(this));

      // Both buttons go to a ButtonGroupSizer with a 75-pixel minimum, the same floor applied to a
      // lone OK button below.
      ButtonGroupSizer sizer = new ButtonGroupSizer();
      sizer.setMinimumWidth(75);
      sizer.addButton(detailsButton);
      sizer.addButton(okButton);

      JPanel buttonRow = new JPanel();
      buttonRow.setLayout(new GridBagLayout());
      buttonRow.add(detailsButton, new GridBagConstraints(
          0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
          new Insets(5, 0, 5, 3), 0, 0));
      buttonRow.add(okButton, new GridBagConstraints(
          1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
          new Insets(5, 3, 5, 0), 0, 0));

      detailsPane = new StackTracePane(this, e);
      detailsPane.setVisible(false);

      // The row spans every column.
      add(buttonRow, new GridBagConstraints(
          0, 3, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
          new Insets(0, 5, 0, 5), 0, 0));
      // Grid width 0 equals GridBagConstraints.REMAINDER, so the pane spans the rest of row 4; its
      // weighty of 1.0 gives it the extra height when the dialog grows.
      add(detailsPane, new GridBagConstraints(
          0, 4, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
          new Insets(0, 5, 5, 5), 0, 0));
      add(Box.createGlue(), new GridBagConstraints(
          1, 4, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 0, 0));
    } else {
      // Without a details button there is no sizer, so the 75-pixel minimum width is set by hand.
      Dimension preferred = okButton.getPreferredSize();
      if (preferred.width < 75) {
        okButton.setPreferredSize(new Dimension(75, preferred.height));
      }
      // Grid width 0 is REMAINDER again, so the lone OK button is centred across row 3.
      add(okButton, new GridBagConstraints(
          0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
          new Insets(5, 5, 5, 5), 0, 0));
    }
  }

  public void focusOkButton() {
    okButton.requestFocus();
  }

  /**
   * For a preferred size of 300x150, 300 < 150 + 242.7, so the width becomes 150 + (int)(150 x
   * 1.618034) = 392 at height 150. Wider dialogs fall back to the base class sizing.
   */
  public void resizeDialog() {
    Component root = SwingUtilities.getRoot(this);
    Dimension size = root.getPreferredSize();
    if (size.width < size.height + size.height * GOLDEN_RATIO) {
      setDialogSize(new Dimension(size.height + (int) (size.height * GOLDEN_RATIO), size.height));
    } else {
      super.resizeDialog();
    }
  }

  protected InstallerStep getTask() {
    return task;
  }

  /**
   * Showing makes the dialog resizable, then restores the saved size or, the first time, adds the
   * pane's preferred height to the current height. Hiding saves the current size, hides the pane,
   * locks resizing and recomputes the compact size.
   */
  protected void setDetailsVisible(boolean visible) {
    if (visible) {
      Dimension detailsSize = detailsPane.getPreferredSize();
      setDialogResizable(true);
      detailsPane.setVisible(true);
      if (expandedSize != null) {
        setDialogSize(expandedSize);
      } else {
        Dimension current = getDialogSize();
        setDialogSize(new Dimension(current.width, current.height + detailsSize.height));
      }
      detailsButton.setText(Messages.getInstance().translate("Hide Details"));
    } else {
      expandedSize = getDialogSize();
      detailsPane.setVisible(false);
      setDialogResizable(false);
      resizeDialog();
      detailsButton.setText(Messages.getInstance().translate("Show Details"));
    }
  }

  public static void showMessage(Component parent, String title, String message) {
    showMessageWithLink(parent, title, message, null, null);
  }

  public static void showMessageWithLink(Component parent, String headerText,
      String message, String linkText, InstallerStep task) {
    DialogFrame frame = DialogFrame.create(parent, true, 4);
    frame.setHeaderText(headerText);
    frame.setResizable(false);
    MessageDialog panel = new MessageDialog(message, linkText, task);
    frame.setContent(panel);
    frame.prepare();
    // resizeDialog measures the panel's root, so it must run after setContent and prepare have
    // placed the panel in the frame.
    panel.resizeDialog();
    frame.showDialog();
  }

  public static void showErrorMessage(Component parent, String title,
      String message, Throwable error) {
    showErrorMessageFull(parent, title, message, error, false, null, null);
  }

  public static void showErrorMessageWithLink(Component parent, String headerText,
      String message, Throwable e, String linkUrl, InstallerStep task) {
    showErrorMessageFull(parent, headerText, message, e, false, linkUrl, task);
  }

  public static void showErrorMessageExpanded(Component parent, String headerText,
      String message, Throwable e, boolean expanded) {
    showErrorMessageFull(parent, headerText, message, e, expanded, null, null);
  }

  /**
   * The other error variants delegate here; with expanded true, details are shown before the frame
   * appears, so it opens already enlarged.
   */
  public static void showErrorMessageFull(Component parent, String headerText,
      String message, Throwable error, boolean expanded, String linkUrl, InstallerStep task) {
    DialogFrame frame = DialogFrame.create(parent, true, 4);
    frame.setHeaderText(headerText);
    frame.setResizable(false);
    MessageDialog panel = new MessageDialog(message, error, linkUrl, task);
    frame.setContent(panel);
    frame.prepare();
    panel.resizeDialog();
    if (expanded) {
      panel.setDetailsVisible(expanded);
    }
    frame.showDialog();
  }

  static StackTracePane getDetailsPane(MessageDialog dialog) {
    return dialog.detailsPane;
  }
}
