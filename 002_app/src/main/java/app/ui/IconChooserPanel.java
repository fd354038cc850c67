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

    private final JLabel preview = new IconLabel(this);

    private Object iconValue;

    public IconChooserPanel() {
        super(new BorderLayout());
        add(preview, BorderLayout.CENTER);
        javax.swing.JPanel buttons = new javax.swing.JPanel();
        javax.swing.JButton choose = new javax.swing.JButton(Localizer.getInstance().translate("Choose..."));
        // getFocusComponent hands out this button.
        focusComponent = choose;
        choose.addActionListener(new ChooseIconAction(this));
        javax.swing.JButton clear = new javax.swing.JButton(Localizer.getInstance().translate("Clear"));
        clear.addActionListener(new ClearIconAction(this));
        buttons.add(choose);
        buttons.add(clear);
        add(buttons, BorderLayout.SOUTH);
    }

    public Object getIconValue() {
        return iconValue;
    }

    /** Takes the icon (an Icon, or null for none) and shows it. */
    public void setIconValue(Object value) {
        Object oldValue = iconValue;
        iconValue = value;
        // A value that is not an Icon is still kept as the value, but the preview then shows no
        // icon.
        preview.setIcon(value instanceof Icon ? (Icon) value : null);
        // Equal non-null old and new values fire no event; null over null still fires.
        firePropertyChange("iconValue", oldValue, value);
    }

    /** The window the panel is shown in, which the icon's file chooser belongs to. */
    public java.awt.Component getDialogParent() {
        java.awt.Window window = javax.swing.SwingUtilities.getWindowAncestor(this);
        // Before the panel is in a window, the panel itself is the parent.
        return window != null ? window : this;
    }

    /** The component that takes the focus when the panel is shown: Choose... (FocusRequester2). */
    private java.awt.Component focusComponent;

    public java.awt.Component getFocusComponent() {
        return focusComponent;
    }
}
