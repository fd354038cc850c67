package app.ui;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * A check box with a button beside it that turns the check on and off.
 */
public class ToggleOwner extends JPanel {

    /**
     * Package-visible so that CheckToggleListener can flip it.
     */
    final JCheckBox checkBox = new JCheckBox();

    public ToggleOwner(String text) {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        JButton toggle = new JButton(text);
        // With no border and no content area, the button draws as plain text beside the box.
        toggle.setBorderPainted(false);
        toggle.setContentAreaFilled(false);
        toggle.addActionListener(new CheckToggleListener(this));
        add(checkBox);
        add(toggle);
    }

    public void setChecked(Boolean checked) {
        // The argument is unboxed, so it must not be null.
        checkBox.setSelected(checked.booleanValue());
    }

    public boolean isChecked() {
        return checkBox.isSelected();
    }
}
