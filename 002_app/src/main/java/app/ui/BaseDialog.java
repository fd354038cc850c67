package app.ui;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A dialog's content with its OK and Cancel buttons (ValueEditorDialog): the subclass lays its
 * parts out on it (setLayout, add) and says its title, style, size and whether it is modal;
 * showDialog shows it in a DialogParent over a parent and gives whether it was confirmed. As an
 * editor (InlineEditor), Cancel (CancelActionListener) ends it unconfirmed; OK (OkActionListener)
 * ends it confirmed.
 */
public class BaseDialog extends InlineEditor {

    private final JPanel content = new JPanel();
    private String title;
    private int style;
    private int width = -1;
    private int height = -1;
    private boolean modal = true;
    private JButton okButton;
    private JButton cancelButton;
    private boolean confirmed;

    public BaseDialog() {
    }

    public void setLayout(LayoutManager layout) {
        content.setLayout(layout);
    }

    public void add(String constraints, Component component) {
        content.add(constraints, component);
    }

    /** The panel the dialog shows. */
    public JPanel getContent() {
        return content;
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    public String getDialogTitle() {
        return title;
    }

    /** The DialogParent style the dialog is shown in. */
    public void setDialogStyle(int style) {
        this.style = style;
    }

    public void setDialogSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setModalDialog(boolean modal) {
        this.modal = modal;
    }

    public void setOkButton(JButton button) {
        okButton = button;
    }

    public JButton getOkButton() {
        return okButton;
    }

    public void setCancelButton(JButton button) {
        cancelButton = button;
    }

    public JButton getCancelButton() {
        return cancelButton;
    }

    /** Shows the dialog over the parent; modal, it gives whether OK ended it. */
    public boolean showDialog(Component parent) {
        // Cleared so that showing the dialog again does not report an earlier OK.
        confirmed = false;
        DialogParent dialog = DialogParent.create(parent, modal, style);
        dialog.setTitle(title);
        dialog.setContent(content);
        // The size is used only where both values are positive. They start at -1, so by default
        // the dialog takes its preferred size.
        if (width > 0 && height > 0) {
            dialog.setDialogSize(width, height);
        } else {
            dialog.packDialog();
        }
        if (okButton != null) {
            // Enter presses the OK button.
            dialog.getRootPane().setDefaultButton(okButton);
        }
        dialog.show();
        // Read when show returns, so the user's choice is given only where show waits for the
        // dialog to end.
        return confirmed;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    /** OK: ends the dialog confirmed. */
    public void confirm() {
        confirmed = true;
        close();
    }

    /** Cancel: ends the dialog unconfirmed. */
    @Override
    public void cancel() {
        // Clears confirmed even where confirm ran before.
        confirmed = false;
        close();
    }

    private void close() {
        // Where the content is in no window, nothing is closed.
        java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(content);
        if (window != null) {
            window.dispose();
        }
    }
}
