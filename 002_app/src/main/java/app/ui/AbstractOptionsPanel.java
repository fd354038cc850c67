package app.ui;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A page of the Options dialog that lays out controls of its own (such as BpmnPreferencesPanel):
 * buildPanel makes them, loadPreferences shows the values in force, savePreferences puts the
 * shown values in force, resetToDefaults shows the defaults. The page is built the first time it
 * is shown (getPage), so its controls may not exist yet when the other methods are called.
 */
public abstract class AbstractOptionsPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The gaps around a group at the top of the page, between groups, and in a group's rows. */
    protected static final Insets TOP_INSETS = new Insets(6, 6, 3, 6);
    protected static final Insets MIDDLE_INSETS = new Insets(3, 6, 3, 6);
    /**
     * Beside each other, a left and a right cell leave 3 + 3 = 6 pixels between label and field,
     * the same as the page's outer gap.
     */
    protected static final Insets LEFT_INSETS = new Insets(2, 6, 2, 3);
    protected static final Insets RIGHT_INSETS = new Insets(2, 3, 2, 6);
    protected static final Insets INNER_INSETS = new Insets(2, 3, 2, 3);

    private Editor editor;
    private final Settings settings;
    private boolean built;

    protected AbstractOptionsPanel(Editor editor, Settings settings) {
        this.editor = editor;
        this.settings = settings;
    }

    public Editor getEditor() {
        return editor;
    }

    /** The page's controls, made afterwards, tell this editor of their changes. */
    void setEditor(Editor editor) {
        this.editor = editor;
    }

    /** The page, its controls made the first time and showing the values in force. */
    public JComponent getPage() {
        // The flag is set before building, so a getPage call made while buildPanel runs returns
        // the half-built page instead of building it twice.
        if (!built) {
            built = true;
            buildPanel(editor, settings);
            // Runs after buildPanel, so the values go into controls that exist.
            loadPreferences();
        }
        return this;
    }

    public abstract void buildPanel(Editor editor, Settings settings);

    public abstract void savePreferences();

    public abstract void loadPreferences();

    public abstract void resetToDefaults();

    /** The title of the page's tab. */
    public abstract String getPanelName();

    /** The title of the page's tab (getPanelName). */
    public String getTitle() {
        return getPanelName();
    }

    /** Shows the component in a dialog over the page, until its Close button is pressed. */
    protected void showDialog(JComponent content) {
        // Null while the page is in no window; the dialog then has no owner.
        Window owner = SwingUtilities.getWindowAncestor(this);
        // Application-modal: setVisible below blocks until the dialog is closed, so showDialog
        // returns only after Close or the window's own close.
        final JDialog dialog = new JDialog(owner, getPanelName(), JDialog.ModalityType.APPLICATION_MODAL);
        JPanel pane = new JPanel(new BorderLayout(6, 6));
        pane.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        pane.add(content, BorderLayout.CENTER);
        JButton close = new JButton(Localizer.getInstance().getText("Close"));
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.dispose();
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(close);
        pane.add(buttons, BorderLayout.SOUTH);
        dialog.setContentPane(pane);
        // Enter presses Close.
        dialog.getRootPane().setDefaultButton(close);
        dialog.pack();
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
    }
}
