package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The dialog of a diagram navigator (createNode makes it from the data given): OK takes the
 * diagrams chosen (the navigator's saveViewState, one undo step), Cancel or closing the window
 * leaves everything as it was. The dialog opens where it was last left (getCachedBounds).
 */
public abstract class LayoutNodeBase {

    private final Object data;

    private final Project2 project;

    private AbstractDiagramNavigator navigator;

    private JDialog dialog;

    private boolean accepted;

    protected LayoutNodeBase(Object data, Project2 project) {
        this.data = data;
        this.project = project;
    }

    protected abstract AbstractDiagramNavigator createNode(Object data, Project2 project);

    protected abstract Rectangle getCachedBounds();

    protected abstract void setCachedBounds(Rectangle bounds);

    /** The navigator of the dialog shown, or null while none is shown. */
    public AbstractDiagramNavigator getNavigator() {
        return navigator;
    }

    /** The dialog shown, or null while none is shown. */
    public JDialog getDialog() {
        return dialog;
    }

    /** Shows the dialog over the parent's window until it is closed; true where OK closed it. */
    public boolean show(Component parent) {
        // Without a parent the dialog has no owner. Otherwise it is owned by the parent itself
        // when that is a Window, or else by the window around the parent.
        Window owner = parent == null ? null
                : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
        // A fresh navigator is made for each showing.
        navigator = createNode(data, project);
        Localizer localizer = Localizer.getInstance();
        dialog = new JDialog(owner, localizer.translate("Add Sub-diagrams"), java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        // Closing the window disposes the dialog without accept, so accepted stays false.
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JButton ok = new JButton(localizer.translate("OK"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                accept();
            }
        });
        JButton cancel = new JButton(localizer.translate("Cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                close();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        JPanel content = new JPanel(new BorderLayout());
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(navigator, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        dialog.setContentPane(content);
        // Enter presses OK.
        dialog.getRootPane().setDefaultButton(ok);
        Rectangle bounds = getCachedBounds();
        // Bounds from an earlier showing are reused. The first time the dialog is packed and
        // centred on its owner.
        if (bounds != null) {
            dialog.setBounds(bounds);
        } else {
            dialog.pack();
            dialog.setLocationRelativeTo(owner);
        }
        // Reset before each showing, so an earlier OK does not carry over.
        accepted = false;
        // Modal, so this returns only once the dialog is disposed. accepted is read after that.
        dialog.setVisible(true);
        return accepted;
    }

    private void accept() {
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(data, Localizer.getInstance().translate("Add Sub-diagrams"), 0));
        // end is in the finally block, so the undo step closes even when saveViewState throws.
        edit.begin(0);
        try {
            navigator.saveViewState();
        } finally {
            edit.end();
        }
        // Set before close, which disposes the dialog and so lets show return.
        accepted = true;
        close();
    }

    private void close() {
        // Bounds are saved for the next showing before the dialog is disposed. After this,
        // getDialog and getNavigator give null.
        setCachedBounds(dialog.getBounds());
        dialog.dispose();
        dialog = null;
        navigator = null;
    }
}
