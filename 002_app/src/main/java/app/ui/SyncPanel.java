package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Asks to confirm a synchronization of a model to a diagram (SyncDialogHelper's "Sync to Entity
 * Relationship Diagram"): it names the model and the diagram. Shown in a dialog (withButtons), its
 * OK and Cancel end the dialog; isConfirmed tells afterwards whether OK ended it.
 */
public class SyncPanel extends JPanel {

    /**
     * This stays false until OK is pressed. Without buttons, nothing sets it, so isConfirmed is
     * always false.
     */
    private boolean confirmed;

    public SyncPanel(Diagram2 diagram, ModelNode model, boolean withButtons) {
        super(new BorderLayout(0, 8));
        Localizer localizer = Localizer.getInstance();
        // The grid has two rows of two: captions on the left, names on the right.
        JPanel body = new JPanel(new GridLayout(2, 2, 8, 4));
        body.add(new JLabel(localizer.translate("Model")));
        // A null model or diagram shows an empty label instead of failing.
        body.add(new JLabel(model == null ? "" : model.getName()));
        body.add(new JLabel(localizer.translate("Diagram")));
        body.add(new JLabel(diagram == null ? "" : diagram.getName()));
        add(body, BorderLayout.NORTH);
        if (withButtons) {
            JButton ok = new JButton(localizer.translate("OK"));
            ok.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before close, so a caller reading it after the dialog ends
                    // sees the choice. OK closes with code 0.
                    confirmed = true;
                    DialogParent.close(SyncPanel.this, 0);
                }
            });
            JButton cancel = new JButton(localizer.translate("Cancel"));
            cancel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is reset on Cancel, so a panel shown again after an earlier OK
                    // reports the latest choice.
                    confirmed = false;
                    DialogParent.close(SyncPanel.this, DialogParent.CANCELLED);
                }
            });
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            buttons.add(ok);
            buttons.add(cancel);
            add(buttons, BorderLayout.SOUTH);
        }
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    }

    public boolean isConfirmed() {
        return confirmed;
    }
}
