package app.ui;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * A panel of two options with a list, a text field and a link, and a button that runs what was
 * chosen. Its listeners (ItemSelectionListener2, ItemDeselectListener, OwnerSelectionListener,
 * SelectOnFocusListener, AppendTextListener, HoverCursorAdapter, InvokeRunListener) hand it the
 * user's actions; what the options, the link and the run do is the concrete panel's. (The
 * installer's OptionsPanel of that name is another panel: its option is the install folder.)
 */
public abstract class ChoiceOptionsPanel extends JPanel {

    /** The option that a field's focus selects. */
    JRadioButton optionButton;

    /** The text field that AppendTextListener appends to. */
    JTextField textField;

    abstract void invokeRun();

    abstract void selectFirstOption();

    abstract void selectSecondOption();

    abstract void selectionChanged();

    abstract void openLink();

    /**
     * Static forwards, so the package's listeners can reach the panel's members.
     */
    static void openLink(ChoiceOptionsPanel panel) {
        panel.openLink();
    }

    /**
     * The field as the concrete panel set it; null until then.
     */
    static JTextField textField(ChoiceOptionsPanel panel) {
        return panel.textField;
    }
}
