package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The content of a dialog (DialogParent) that does one thing when its OK button is pressed: a
 * subclass gives the body (setBody) and the work (perform). OK runs the work and, where it
 * succeeds, closes the dialog; Cancel closes it without it.
 */
public abstract class ActionDialog extends JPanel {

    private static final long serialVersionUID = 1L;

    protected ActionDialog() {
        // An 8-pixel gap separates the body from the buttons.
        super(new BorderLayout(0, 8));
        Localizer localizer = Localizer.getInstance();
        JButton ok = new JButton(localizer.translate("OK"));
        ok.addActionListener(new ActionCallbackListener(this));
        JButton cancel = new JButton(localizer.translate("Cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Cancel never calls perform.
                DialogParent.close(ActionDialog.this, DialogParent.CANCELLED);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        // An 8-pixel empty border on every side.
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        add(buttons, BorderLayout.SOUTH);
    }

    protected void setBody(Component body) {
        // The body fills the centre above the buttons.
        add(body, BorderLayout.CENTER);
    }

    /** What OK does: the work, then the dialog closes where the work succeeded. */
    public void performAction() {
        if (perform()) {
            // Closes with 0 only after success; false leaves the dialog open with what was
            // entered.
            DialogParent.close(this, 0);
        }
    }

    /** Does the dialog's work; false keeps the dialog open. */
    protected abstract boolean perform();
}
