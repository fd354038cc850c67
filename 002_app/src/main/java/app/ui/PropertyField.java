package app.ui;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeListener;

/**
 * A field of a property panel (ModelPropertiesPanel) bound to one model property of the element
 * by its key: it loads the value, tells whether it was changed, and saves it.
 */
public abstract class PropertyField extends JPanel {

    private final String key;

    protected PropertyField(String key, boolean labelled) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.key = key;
        // The component is named by the key.
        setName(key);
        if (labelled) {
            // The key must not be empty when labelled. For example, "name" shows TypeLabels' label
            // for "Name" followed by ":".
            add(new JLabel(TypeLabels.getInstance().getLabel(Character.toUpperCase(key.charAt(0)) + key.substring(1)) + ":"));
        }
    }

    public String getKey() {
        return key;
    }

    public abstract void load(ModelElement2 element);

    public abstract void save(ModelElement2 element);

    public abstract boolean isModified(ModelElement2 element);

    /** The listener is told when the user changes the value. */
    public abstract void addChangeListener(ChangeListener listener);
}
