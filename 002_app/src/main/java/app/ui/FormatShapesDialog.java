package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * The Format dialog of the selected shapes: a DiagramPanel2, with OK (apply and close), Apply and
 * Cancel.
 */
public class FormatShapesDialog extends JDialog {

    private static final long serialVersionUID = 1L;
    private final DiagramPanel2 panel;

    public FormatShapesDialog(Window owner, DiagramElement[] shapes, Font defaultFont) {
        // Application-modal, so other windows of the application take no input while the dialog is
        // shown.
        super(owner, Localizer.getInstance().translate("Format"), ModalityType.APPLICATION_MODAL);
        panel = new DiagramPanel2(shapes, defaultFont);
        JButton ok = new JButton(Localizer.getInstance().translate("OK"));
        // OK applies the panel through UpdateActionListener and closes the dialog.
        ok.addActionListener(new UpdateActionListener(panel));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        JButton apply = new JButton(Localizer.getInstance().translate("Apply"));
        // Apply applies the panel and leaves the dialog open, so it can be applied again.
        apply.addActionListener(new ApplyActionListener2(panel));
        JButton cancel = new JButton(Localizer.getInstance().translate("Cancel"));
        // Cancel only closes the dialog. What Apply already applied stays.
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(apply);
        buttons.add(cancel);
        getContentPane().add(panel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Enter presses OK, so Enter applies and closes.
        getRootPane().setDefaultButton(ok);
        // Packed before it is placed, so the centring on the owner uses the final size.
        pack();
        setLocationRelativeTo(owner);
    }

    public DiagramPanel2 getPanel() {
        return panel;
    }
}
