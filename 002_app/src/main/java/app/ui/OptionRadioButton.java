package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JRadioButton;

/** A radio button of an options page: choosing it tells the Options dialog (Editor) the page changed. */
public class OptionRadioButton extends JRadioButton {

    private static final long serialVersionUID = 1L;

    public OptionRadioButton(final Editor editor, final AbstractOptionsPanel page, Settings settings) {
        addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Only selection is reported. Switching within a group fires a deselect for the
                // old button and a select for the new one, so this reports once.
                if (editor != null && e.getStateChange() == ItemEvent.SELECTED) {
                    editor.optionChanged(page);
                }
            }
        });
    }
}
