package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Shows the options of an option set, a label and a field each, with the values of the settings
 * (an option without a value shows its default); validate puts the fields' values into the
 * settings.
 */
public class OptionSetPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final List<JTextField> fields = new ArrayList<JTextField>();

    public OptionSetPanel() {
        super(new GridBagLayout());
    }

    public void load(OptionSet set, Properties settings) {
        // Old rows and fields are cleared first, so loading again replaces rather than appends.
        removeAll();
        fields.clear();
        // A null set shows no rows.
        int count = set == null ? 0 : set.size();
        for (int i = 0; i < count; i++) {
            // The setting wins. The default shows only where the settings have no property of that
            // name.
            JTextField field = new JTextField(settings.getProperty(set.getName(i), set.getDefaultValue(i)), 20);
            fields.add(field);
            add(new JLabel(set.getLabel(i)), new GridBagConstraints(0, i, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
            add(field, new GridBagConstraints(1, i, 1, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        }
        // The panel may already be on screen, so it is laid out and painted again.
        revalidate();
        repaint();
    }

    /** Takes the shown values into the settings; the fields are those of the set last loaded. */
    public boolean validate(OptionSet set, Properties settings) {
        // Matched by index, so set should be the one last loaded. Extra fields or extra options
        // are skipped.
        for (int i = 0; i < fields.size() && i < set.size(); i++) {
            settings.setProperty(set.getName(i), fields.get(i).getText());
        }
        return true;
    }
}
