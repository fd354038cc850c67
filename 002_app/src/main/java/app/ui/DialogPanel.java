package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * The content of a dialog (shown by DialogParent): the title and the description on top, the
 * subclass's parts in the middle (createDiagramPanel above createFilePanel) and the OK and Cancel
 * buttons, which call onOk and onCancel. The parameters given to the constructor are handed to
 * setParameters before the parts are made. The subclass ends the dialog with closeDialog, after
 * setResult.
 */
public class DialogPanel extends JPanel {

    /** Title and description on top, OK and Cancel at the bottom. */
    public static final int DEFAULT_STYLE = 0;

    /** The result of a dialog that ended without setResult (closed by its window). */
    public static final int NO_RESULT = -1;

    /**
     * Stays NO_RESULT unless setResult runs, so Cancel closes with NO_RESULT or with a result set
     * earlier.
     */
    private int result = NO_RESULT;

    private final JButton okButton;

    private boolean shown;

    public DialogPanel(String title, String description, int style, Object[] parameters) {
        super(new BorderLayout(0, 8));
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        // Runs from the constructor, before the subclass's own field initializers. An override may
        // keep the parameters for createDiagramPanel and createFilePanel, but must not rely on
        // fields those initializers set.
        setParameters(parameters);

        JPanel header = new JPanel();
        header.setLayout(new BoxLayout(header, BoxLayout.Y_AXIS));
        JLabel titleLabel = new JLabel(title);
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
        header.add(titleLabel);
        // A null description adds no line.
        if (description != null) {
            header.add(new JLabel(description));
        }
        add(header, BorderLayout.NORTH);

        JPanel parts = new JPanel(new BorderLayout(0, 8));
        Component diagramPanel = createDiagramPanel();
        // A null part is left out, and its area of the layout stays empty.
        if (diagramPanel != null) {
            parts.add(diagramPanel, BorderLayout.CENTER);
        }
        Component filePanel = createFilePanel();
        if (filePanel != null) {
            parts.add(filePanel, BorderLayout.SOUTH);
        }
        add(parts, BorderLayout.CENTER);

        okButton = new JButton(Localizer.getInstance().translate("OK"));
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onOk();
            }
        });
        JButton cancelButton = new JButton(Localizer.getInstance().translate("Cancel"));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                onCancel();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
        buttons.add(okButton);
        buttons.add(cancelButton);
        add(buttons, BorderLayout.SOUTH);
    }

    /** Takes the constructor's parameters; called before the parts are made. */
    protected void setParameters(Object[] parameters) {
    }

    /** The part shown in the middle; none here. */
    public Component createDiagramPanel() {
        return null;
    }

    /** The part shown below the middle one; none here. */
    public Component createFilePanel() {
        return null;
    }

    /** OK was pressed; the subclass checks its input, sets the result and closes the dialog. */
    protected void onOk() {
    }

    /** Cancel was pressed: the dialog ends without a result. */
    protected void onCancel() {
        // Closes with the result as it stands.
        closeDialog();
    }

    /** The dialog was shown: its first field takes the focus. */
    protected void onShown() {
        Window window = SwingUtilities.getWindowAncestor(this);
        // Where the panel is in no window yet, or nothing can take the focus, the focus is left as
        // it is.
        Component first = window == null ? null : window.getFocusTraversalPolicy().getFirstComponent(window);
        if (first != null) {
            first.requestFocusInWindow();
        }
    }

    /** OK is the dialog's default button; the first time the panel is shown, onShown. */
    public void addNotify() {
        super.addNotify();
        // The root pane exists only once the panel is in a window. The default button is set on
        // every add, so a new root pane gets it too.
        JRootPane rootPane = SwingUtilities.getRootPane(this);
        if (rootPane != null) {
            rootPane.setDefaultButton(okButton);
        }
        // The flag makes onShown run only once, even when the panel is removed and added again.
        if (!shown) {
            shown = true;
            // Deferred on the event thread, so the focus request runs after addNotify and the
            // events already queued.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    onShown();
                }
            });
        }
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /** Ends the dialog that shows this panel with the result set. */
    public void closeDialog() {
        // Has no effect where the panel is not in a DialogParent.
        DialogParent.close(this, result);
    }
}
