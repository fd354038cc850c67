package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The content of a dialog (DialogParent.setDialogContent) built from parameters: a tool bar above
 * (createToolbar), the content panel (buildContentPanel), and OK and Cancel buttons below, with the
 * help component where there is one. OK applies the changes (applyChanges), Cancel resets
 * (onReset); the pane keeps its result (0 once applied) and ends its dialog (closeDialog).
 */
public abstract class BaseDialogPane extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The pane shows an OK button. */
    public static final int OK_OPTION = 1;

    /** The pane shows a Cancel button. */
    public static final int CANCEL_OPTION = 2;

    /**
     * Both buttons.
     */
    public static final int DEFAULT_OPTIONS = OK_OPTION | CANCEL_OPTION;

    /**
     * Starts cancelled, so a dialog ended without OK reports it was cancelled.
     */
    private int result = DialogParent.CANCELLED;

    /**
     * Sets the parameters (setParameters) and builds the pane; a message, where given, is shown
     * above the content.
     */
    protected BaseDialogPane(String title, String message, int options, Object[] parameters) {
        // Gaps of 5 pixels between the regions.
        super(new BorderLayout(5, 5));
        setName(title);
        // The parameters come first because createToolbar and buildContentPanel may use them.
        // These hooks run from this constructor, before a subclass's field initializers, so such
        // fields are not set yet.
        setParameters(parameters);
        Component toolbar = createToolbar();
        JPanel north = new JPanel(new BorderLayout());
        // The north panel is added even where it holds neither a tool bar nor a message.
        if (toolbar != null) {
            north.add(toolbar, BorderLayout.CENTER);
        }
        if (message != null) {
            north.add(new JLabel(message), BorderLayout.SOUTH);
        }
        add(north, BorderLayout.NORTH);
        add(buildContentPanel(), BorderLayout.CENTER);
        add(createButtonPanel(options), BorderLayout.SOUTH);
    }

    /** Takes the parameters the pane was made with. */
    protected void setParameters(Object[] parameters) {
    }

    public abstract Component buildContentPanel();

    /** The component that gives help on the pane, shown left of the buttons; null for none. */
    public Component getHelpComponent() {
        return null;
    }

    /** The tool bar above the content; null for none. */
    protected Component createToolbar() {
        return null;
    }

    /** Applies what the pane shows (OK). */
    protected void applyChanges() {
    }

    /** Leaves what the pane shows unapplied (Cancel). */
    protected void onReset() {
        result = DialogParent.CANCELLED;
    }

    public int getResult() {
        return result;
    }

    protected void setResult(int result) {
        this.result = result;
    }

    /** Ends the dialog that shows the pane with the pane's result. */
    protected void closeDialog() {
        DialogParent.close(this, result);
    }

    private JPanel createButtonPanel(int options) {
        JPanel panel = new JPanel(new BorderLayout());
        Component help = getHelpComponent();
        if (help != null) {
            panel.add(help, BorderLayout.WEST);
        }
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        Localizer localizer = Localizer.getInstance();
        // Options are bits. With 0 there are no buttons, and with an unknown bit alone there are
        // none either.
        if ((options & OK_OPTION) != 0) {
            JButton ok = new JButton(localizer.getText("OK"));
            ok.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // OK only calls applyChanges; setting the result and ending the dialog
                    // (closeDialog) are left to it.
                    applyChanges();
                }
            });
            buttons.add(ok);
        }
        if ((options & CANCEL_OPTION) != 0) {
            JButton cancel = new JButton(localizer.getText("Cancel"));
            cancel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Cancel only calls onReset; the dialog stays open unless closeDialog is
                    // called.
                    onReset();
                }
            });
            buttons.add(cancel);
        }
        panel.add(buttons, BorderLayout.EAST);
        return panel;
    }
}
