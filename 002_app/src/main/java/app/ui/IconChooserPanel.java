package app.ui;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the icon chosen for an element, with the buttons that choose one (ChooseIconAction) or
 * clear it (ClearIconAction). The value is an Icon, or null while none is chosen.
 */
public class IconChooserPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JLabel preview = new JLabel();

    private Object iconValue;

    public IconChooserPanel() {
        super(new BorderLayout());
        add(preview, BorderLayout.CENTER);
    }

    public Object getIconValue() {
        return iconValue;
    }

    /** Takes the icon (an Icon, or null for none) and shows it. */
    public void setIconValue(Object value) {
        Object oldValue = iconValue;
        iconValue = value;
        preview.setIcon(value instanceof Icon ? (Icon) value : null);
        firePropertyChange("iconValue", oldValue, value);
    }
}
