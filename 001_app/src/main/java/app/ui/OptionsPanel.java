package app.ui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import app.installer.shortcut.FileLocation;
import app.installer.shortcut.InstallContext;
import p.dialogs.Dialogs;

/**
 * The installer's options: the install folder. Enter in the field applies it, Reset shows the
 * folder in use again, Copy puts the field's text on the clipboard and Browse picks a folder.
 */
public class OptionsPanel extends JPanel {
  private final JTextField folderField = new JTextField(30);

  public OptionsPanel() {
    super(new GridBagLayout());
    // Selects the field's whole text when it gains focus.
    folderField.addFocusListener(new SelectAllOnFocusListener(this, folderField));
    folderField.addActionListener(new OptionsApplyActionListener(this));
    JButton browseButton = new FocusAwareButton("Browse...");
    browseButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        browse();
      }
    });
    JButton copyButton = new FocusAwareButton("Copy");
    copyButton.addActionListener(new CopyTextListener(this, folderField));
    JButton resetButton = new FocusAwareButton("Reset");
    resetButton.addActionListener(new OptionsResetActionListener(this));
    // Right-aligned, with a 5-pixel gap between buttons and none vertically.
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
    buttons.setOpaque(false);
    buttons.add(browseButton);
    buttons.add(copyButton);
    buttons.add(resetButton);
    add(new JLabel("Install folder:"), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    // weightx 1.0 lets the field take all extra width.
    add(folderField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    // weighty 1.0 gives this row the extra height, so the rows stay at the top. NORTHEAST keeps
    // the buttons right-aligned under the field.
    add(buttons, new GridBagConstraints(1, 1, 1, 1, 0.0, 1.0,
        GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
    // The field shows the folder in use from the start.
    reset();
  }

  private void browse() {
    // The chooser opens at the field's text, even if that text was never applied.
    JFileChooser chooser = Dialogs.createFileChooser(new File(folderField.getText()));
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
      folderField.setText(chooser.getSelectedFile().getAbsolutePath());
      // Applied at once, so a folder picked by browsing needs no Enter.
      apply();
    }
  }

  /** Makes the folder in the field the install folder. */
  private void apply() {
    // Trimmed, so spaces around the typed text do not become part of the folder name.
    InstallContext.getInstance().setInstallDir(new FileLocation(new File(folderField.getText().trim())));
  }

  /** Shows the install folder in use. */
  private void reset() {
    // Absolute and normalized, e.g. "install/../srv" shows as the absolute path ending in "srv".
    folderField.setText(InstallContext.getInstance().getInstallPath().toPath().toAbsolutePath().normalize().toString());
  }

  /** The panel's first action, its first button's: Browse picks the folder. */
  void performFirstAction() {
    browse();
  }

  /** The panel's second action, its second button's: Copy puts the field's text on the clipboard. */
  void performSecondAction() {
    // Same as the Copy button. No owner is passed, so nothing is told when the clipboard is later
    // replaced.
    java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(
        new java.awt.datatransfer.StringSelection(folderField.getText()), null);
  }

  /** The panel's third action, its third button's: Reset shows the folder in use again. */
  void performThirdAction() {
    reset();
  }

  /** The panel's primary action, Enter's in the field: the folder in the field becomes the install folder. */
  void performPrimaryAction() {
    apply();
  }

  /** The panel's secondary action: the field is given up for the folder in use (as Reset). */
  void performSecondaryAction() {
    reset();
  }

  /**
   * Static wrappers let classes outside this one, such as the settings page, reach the private
   * apply and reset.
   */
  public static void apply(OptionsPanel panel) {
    panel.apply();
  }

  public static void reset(OptionsPanel panel) {
    panel.reset();
  }
}
