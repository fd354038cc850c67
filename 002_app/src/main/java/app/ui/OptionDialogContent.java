package app.ui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The content of a dialog that asks a question: the message with the icon of its type (a
 * JOptionPane message type) and a button per option, each with its mnemonic; the default option's
 * button is the dialog's default, and closing the dialog chooses the cancel option.
 */
public class OptionDialogContent extends JPanel {

    private static final long serialVersionUID = 1L;

    private final String title;
    private final String cancelOption;
    private final JButton defaultButton;
    private String selected;

    public OptionDialogContent(String title, String message, int messageType, String[] options, String defaultOption,
            String cancelOption, char[] mnemonics, int[] keyCodes) {
        super(new BorderLayout(8, 8));
        this.title = title;
        this.cancelOption = cancelOption;
        Localizer localizer = Localizer.getInstance();
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JLabel text = new JLabel(localizer.translate(message));
        // Any other message type, including JOptionPane.PLAIN_MESSAGE, gets the information icon.
        text.setIcon(UIManager.getIcon(messageType == JOptionPane.ERROR_MESSAGE ? "OptionPane.errorIcon"
                : messageType == JOptionPane.WARNING_MESSAGE ? "OptionPane.warningIcon"
                : messageType == JOptionPane.QUESTION_MESSAGE ? "OptionPane.questionIcon" : "OptionPane.informationIcon"));
        add(text, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton defaultOne = null;
        for (int i = 0; i < options.length; i++) {
            final String option = options[i];
            final int index = i;
            JButton button = new JButton(localizer.translate(option));
            // A key code for the button's index wins over a char mnemonic. Either array may be
            // null or shorter than options, and then the later buttons get no mnemonic.
            if (keyCodes != null && i < keyCodes.length) {
                button.setMnemonic(keyCodes[i]);
            } else if (mnemonics != null && i < mnemonics.length) {
                button.setMnemonic(mnemonics[i]);
            }
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Recorded before closing, so getSelectedOption sees the choice once the
                    // dialog returns. The button's index goes to DialogParent.close.
                    selected = option;
                    DialogParent.close(OptionDialogContent.this, index);
                }
            });
            // Options are compared by their untranslated text. Where several equal the default,
            // the last one becomes the default button.
            if (option.equals(defaultOption)) {
                defaultOne = button;
            }
            buttons.add(button);
        }
        defaultButton = defaultOne;
        add(buttons, BorderLayout.SOUTH);
    }

    /**
     * The title and the default button need the window and the root pane, which exist only once
     * the panel has been added to one.
     */
    public void addNotify() {
        super.addNotify();
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window instanceof Dialog) {
            ((Dialog) window).setTitle(Localizer.getInstance().translate(title));
        }
        if (defaultButton != null && getRootPane() != null) {
            getRootPane().setDefaultButton(defaultButton);
        }
    }

    /** The option chosen; the cancel option where the dialog was closed without a choice. */
    public String getSelectedOption() {
        return selected != null ? selected : cancelOption;
    }
}
