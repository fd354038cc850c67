package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

/** A check box of an options page: ticking or unticking it tells the Options dialog (Editor) the page changed. */
public class OptionCheckBox extends JCheckBox {

    private static final long serialVersionUID = 1L;

    public OptionCheckBox(final Editor editor, final AbstractOptionsPanel page, Settings settings) {
        addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // The box can be built without an editor, and then changes are not reported.
                // Ticking and unticking both report.
                if (editor != null) {
                    editor.optionChanged(page);
                }
            }
        });
    }
}
