package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The content of a dialog with a header (title, description and header image), the form that a
 * subclass builds (buildFormPanel, called while this panel is made) and OK and Cancel buttons: OK
 * (the dialog's default button) runs buttonPressed, Cancel cancelPressed; closeDialog ends the
 * dialog that shows the panel (DialogParent).
 */
public abstract class ButtonDialogPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The header image of a dialog that has none of its own. */
    public static final Icon DEFAULT_HEADER = IconLoader.getIcon("images/dialog_header.png");

    private final JButton okButton = new JButton(Localizer.getInstance().getText("OK"));

    private final JButton cancelButton = new JButton(Localizer.getInstance().getText("Cancel"));

    protected ButtonDialogPanel(String title, String description, Icon header) {
        super(new BorderLayout());
        JPanel headerPanel = new JPanel(new BorderLayout(8, 0));
        headerPanel.setBackground(Color.WHITE);
        headerPanel.setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
        JLabel titleLabel = new JLabel(title);
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
        JTextArea descriptionArea = new JTextArea(description);
        descriptionArea.setEditable(false);
        descriptionArea.setOpaque(false);
        descriptionArea.setLineWrap(true);
        descriptionArea.setWrapStyleWord(true);
        // The description uses the title's font, but not bold.
        descriptionArea.setFont(titleLabel.getFont().deriveFont(Font.PLAIN));
        JPanel texts = new JPanel(new BorderLayout());
        texts.setOpaque(false);
        texts.add(titleLabel, BorderLayout.NORTH);
        texts.add(descriptionArea, BorderLayout.CENTER);
        headerPanel.add(texts, BorderLayout.CENTER);
        if (header != null) {
            headerPanel.add(new JLabel(header), BorderLayout.EAST);
        }
        // Width 0 leaves the width to the layout, so only the height is fixed. getDialogHeight is
        // called from this constructor, so an override runs before the subclass's own fields are
        // set.
        headerPanel.setPreferredSize(new Dimension(0, getDialogHeight()));
        add(headerPanel, BorderLayout.NORTH);

        JPanel form = new JPanel(new BorderLayout());
        form.setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
        // buildFormPanel runs inside this constructor, before the subclass's field initializers,
        // so it cannot rely on those fields.
        form.add(buildFormPanel(), BorderLayout.CENTER);
        add(form, BorderLayout.CENTER);

        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                buttonPressed();
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelPressed();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        add(buttons, BorderLayout.SOUTH);
    }

    /** OK becomes the default button of the dialog the panel is shown in. */
    public void addNotify() {
        // super comes first: the root pane is found only once the panel sits in a component
        // hierarchy.
        super.addNotify();
        JRootPane root = SwingUtilities.getRootPane(this);
        // Without a root pane, no default button is set and Enter does not press OK.
        if (root != null) {
            root.setDefaultButton(okButton);
        }
    }

    /** The form between the header and the buttons. */
    public abstract Component buildFormPanel();

    protected abstract void buttonPressed();

    protected void cancelPressed() {
        // Cancel only closes the dialog. A subclass overrides this to do more.
        closeDialog();
    }

    /** The height of the header. */
    protected int getDialogHeight() {
        return 60;
    }

    public JButton getOkButton() {
        return okButton;
    }

    /** Ends the dialog that shows the panel. */
    public void closeDialog() {
        // The result given is always CANCELLED, whichever button ended the dialog.
        DialogParent.close(this, DialogParent.CANCELLED);
    }
}
