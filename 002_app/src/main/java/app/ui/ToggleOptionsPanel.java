package app.ui;

import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * An option that switches two other controls: a check box followed by the two, which are enabled
 * exactly while the box is checked.
 */
public class ToggleOptionsPanel extends JPanel {

    private final JCheckBox toggleBox;

    private final JComponent firstDependent;

    private final JComponent secondDependent;

    public ToggleOptionsPanel(String text, boolean selected, JComponent firstDependent, JComponent secondDependent) {
        // Children are laid out left to right: the box, then the first and second controls.
        super(new FlowLayout(FlowLayout.LEFT));
        this.toggleBox = new JCheckBox(text, selected);
        this.firstDependent = firstDependent;
        this.secondDependent = secondDependent;
        add(toggleBox);
        add(firstDependent);
        add(secondDependent);
        // The listener only hears later changes, so the controls are set here to match the
        // starting state.
        firstDependent.setEnabled(selected);
        secondDependent.setEnabled(selected);
        toggleBox.addItemListener(new ToggleEnabledListener(this));
    }

    public JCheckBox getToggleBox() {
        return toggleBox;
    }

    /**
     * Static accessors for ToggleEnabledListener, which switches the two controls.
     */
    static JCheckBox getToggleBox(ToggleOptionsPanel panel) {
        return panel.toggleBox;
    }

    static JComponent getFirstDependent(ToggleOptionsPanel panel) {
        return panel.firstDependent;
    }

    static JComponent getSecondDependent(ToggleOptionsPanel panel) {
        return panel.secondDependent;
    }
}
