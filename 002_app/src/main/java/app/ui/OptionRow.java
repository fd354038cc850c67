package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * One option of an element's page: a check box with its label and mnemonic, and below it the
 * option's description.
 */
public class OptionRow {

    private final JCheckBox checkBox;

    private final JPanel component = new JPanel(new BorderLayout(0, 2));

    public OptionRow(String description, OptionRowStyle style, boolean selected, String label, char mnemonic) {
        checkBox = new JCheckBox(Localizer.getInstance().translate(label), selected);
        checkBox.setMnemonic(mnemonic);
        // The left inset grows by 16 pixels per indent step, e.g. indent 2 gives 32.
        component.setBorder(BorderFactory.createEmptyBorder(2, style.getInset(), 2, 0));
        component.add(checkBox, BorderLayout.NORTH);
        // A null or empty description adds no text line.
        if (description != null && description.length() > 0) {
            // Wrapped in html so a long description breaks over lines within the panel's width.
            JLabel text = new JLabel("<html>" + Localizer.getInstance().translate(description) + "</html>");
            text.setForeground(UIManager.getColor("Label.disabledForeground"));
            // Indented a further 22 pixels past the row's inset.
            text.setBorder(BorderFactory.createEmptyBorder(0, 22, 0, 0));
            component.add(text, BorderLayout.CENTER);
        }
    }

    public JCheckBox getCheckBox() {
        return checkBox;
    }

    public Component getComponent() {
        return component;
    }
}
