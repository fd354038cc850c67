package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The Rename... dialog of a shape's menu (ModelPopupMenu): the element's name in a field; OK
 * (RenameActionListener) gives the element the name typed, one undo step, and the diagram shows
 * it; Cancel leaves it. The dialog is held here while it is open.
 */
public class RenameContext {

    final RenameView view;

    JDialog dialog;

    public RenameContext(RenameView view) {
        this.view = view;
    }

    /** Shows the dialog over the diagram's view for the shape, until OK or Cancel. */
    static void showDialog(DiagramPanelBase pane, DiagramElement shape) {
        ModelElement2 element = shape.getModelElement();
        // A null name shows as an empty field, 25 columns wide.
        JTextField field = new JTextField(element.getName() == null ? "" : element.getName(), 25);
        // All the text is selected, so typing replaces the old name.
        field.selectAll();
        final RenameContext context = new RenameContext(new RenameView(new LabelHolder(shape), field, pane));
        // Application-modal: setVisible below blocks until OK or Cancel disposes the dialog.
        final JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(pane),
                Localizer.getInstance().translate("Rename"), java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        context.dialog = dialog;
        JPanel content = new JPanel(new BorderLayout(6, 6));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(new JLabel(Localizer.getInstance().getText("Name:")), BorderLayout.WEST);
        content.add(field, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton(Localizer.getInstance().translate("OK"));
        final ActionListener rename = new RenameActionListener(context);
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The rename runs before the dialog is disposed, while context.dialog still holds
                // it.
                rename.actionPerformed(e);
                dialog.dispose();
            }
        });
        JButton cancel = new JButton(Localizer.getInstance().translate("Cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Cancel clears the held dialog before disposing it; OK leaves it set.
                context.dialog = null;
                dialog.dispose();
            }
        });
        buttons.add(ok);
        buttons.add(cancel);
        content.add(buttons, BorderLayout.SOUTH);
        dialog.setContentPane(content);
        // Enter presses OK.
        dialog.getRootPane().setDefaultButton(ok);
        dialog.pack();
        dialog.setLocationRelativeTo(pane);
        dialog.setVisible(true);
    }
}
