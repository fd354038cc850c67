package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * One page of the Options dialog: a title and its options, each shown by a control. An option is
 * kept in the Settings under its key, as text; its {@link Value} reads and sets it where the
 * program uses it. reset shows the values in force, apply puts the shown ones in force and keeps
 * them, restore puts the kept ones in force (at the modeler's start).
 */
public class OptionsPage {

    /** An option where the program uses it, as text. */
    public interface Value {
        String get();

        /** Puts the value in force; a value it cannot take throws IllegalArgumentException. */
        void set(String value);
    }

    /**
     * The kind decides how reset, shown and check treat the control. CHOICE values are indexes
     * held as text.
     */
    private static final int CHECK = 0;

    private static final int NUMBER = 1;

    private static final int TEXT = 2;

    private static final int CHOICE = 3;

    private static class Entry {
        String key;

        String label;

        int kind;

        Value value;

        JComponent control;

        /** The label shown before the control (none for a check box). */
        JLabel labelComponent;

        /**
         * The bounds matter only for NUMBER and CHOICE. CHOICE uses 0 up to the last index.
         */
        int min;

        int max;
    }

    private final String title;

    /**
     * The order of adding is the row order and the order in which check reports.
     */
    private final List entries = new ArrayList();

    /**
     * Built lazily by getComponent; null means it must be built again.
     */
    private JPanel panel;

    /** The check box option that switches another option on and off, and that option (or null). */
    private Entry toggle;

    private Entry dependent;

    public OptionsPage(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /** A yes/no option shown by a check box; its value is "true" or "false". */
    public void addCheckBox(String key, String label, Value value) {
        // The check box shows the label itself, so no separate label is made for it.
        add(key, label, CHECK, value, new JCheckBox(label), 0, 0);
    }

    /** A whole number from min to max shown in a field. */
    public void addNumber(String key, String label, Value value, int min, int max) {
        add(key, label, NUMBER, value, new JTextField(6), min, max);
    }

    /** A text shown in a field. */
    public void addText(String key, String label, Value value) {
        add(key, label, TEXT, value, new JTextField(24), 0, 0);
    }

    /** One of the labelled choices; its value is the index of the choice. */
    public void addChoice(String key, String label, String[] choices, Value value) {
        // The range is 0 to choices.length - 1, e.g. three choices take 0, 1 or 2 from kept
        // settings.
        add(key, label, CHOICE, value, new JComboBox(choices), 0, choices.length - 1);
    }

    /**
     * The option of dependentKey (its label and its control) is enabled only while the check box
     * of toggleKey is ticked; both options must be on the page already.
     */
    public void setToggle(String toggleKey, String dependentKey) {
        toggle = entry(toggleKey);
        dependent = entry(dependentKey);
        // Dropping the built panel makes getComponent rebuild it and hook the listener to this
        // toggle.
        panel = null;
    }

    private Entry entry(String key) {
        for (Iterator i = entries.iterator(); i.hasNext();) {
            Entry entry = (Entry) i.next();
            if (entry.key.equals(key)) {
                return entry;
            }
        }
        // An unknown key throws, with the key as the message.
        throw new IllegalArgumentException(key);
    }

    /** The check box that switches the page's dependent option (OptionChangeListener). */
    static JCheckBox enableCheckBox(OptionsPage page) {
        // The toggle must be an addCheckBox option, or this cast fails.
        return (JCheckBox) page.toggle.control;
    }

    /** The label of the page's dependent option. */
    static JComponent firstDependentControl(OptionsPage page) {
        // Set only once getComponent has built the page. It is null before that, and stays null
        // for a check box dependent.
        return page.dependent.labelComponent;
    }

    /** The control of the page's dependent option. */
    static JComponent secondDependentControl(OptionsPage page) {
        return page.dependent.control;
    }

    /** Lays the page's controls out again after their states changed. */
    static void updateState(OptionsPage page) {
        // Before getComponent builds the panel there is nothing to lay out.
        if (page.panel != null) {
            page.panel.revalidate();
        }
    }

    /** Paints the page's controls again in their new states. */
    static void updateButtons(OptionsPage page) {
        if (page.panel != null) {
            page.panel.repaint();
        }
    }

    private void add(String key, String label, int kind, Value value, JComponent control, int min, int max) {
        Entry entry = new Entry();
        entry.key = key;
        entry.label = label;
        entry.kind = kind;
        entry.value = value;
        entry.control = control;
        entry.min = min;
        entry.max = max;
        control.setName(key);
        entries.add(entry);
        // A later add drops the built panel, so it is laid out again with the new row.
        panel = null;
    }

    /** The page's controls, laid out one option a row. */
    public JComponent getComponent() {
        if (panel == null) {
            panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            int row = 0;
            for (Iterator i = entries.iterator(); i.hasNext(); row++) {
                Entry entry = (Entry) i.next();
                Insets insets = new Insets(2, 2, 2, 2);
                if (entry.kind == CHECK) {
                    // A check box spans both columns, since it carries its own label.
                    panel.add(entry.control, new GridBagConstraints(0, row, 2, 1, 1.0, 0.0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
                } else {
                    JLabel label = new JLabel(entry.label);
                    label.setLabelFor(entry.control);
                    entry.labelComponent = label;
                    panel.add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
                    // Only text fields stretch across the second column; numbers and choices keep
                    // their size.
                    panel.add(entry.control, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0,
                            GridBagConstraints.WEST, entry.kind == TEXT ? GridBagConstraints.HORIZONTAL
                                    : GridBagConstraints.NONE, insets, 0, 0));
                }
            }
            // An empty filler takes all spare space, so the rows stay at the top left.
            panel.add(new JPanel(), new GridBagConstraints(0, row, 2, 1, 1.0, 1.0,
                    GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            if (toggle != null) {
                OptionChangeListener listener = new OptionChangeListener(this);
                enableCheckBox(this).addChangeListener(listener);
                // Runs after the rows are built, since the dependent's label exists only then. It
                // sets the enabled state once, before any change.
                listener.stateChanged(null);
            }
        }
        return panel;
    }

    /** Shows the values in force in the controls. */
    public void reset() {
        for (Iterator i = entries.iterator(); i.hasNext();) {
            Entry entry = (Entry) i.next();
            String value = entry.value.get();
            switch (entry.kind) {
            case CHECK:
                ((JCheckBox) entry.control).setSelected(Boolean.valueOf(value).booleanValue());
                break;
            case CHOICE:
                ((JComboBox) entry.control).setSelectedIndex(Integer.parseInt(value));
                break;
            default:
                ((JTextField) entry.control).setText(value == null ? "" : value);
            }
        }
    }

    /**
     * The label of the first option whose shown value cannot be taken (a number that is not a
     * whole number from its minimum to its maximum), or null when all can.
     */
    public String check() {
        for (Iterator i = entries.iterator(); i.hasNext();) {
            Entry entry = (Entry) i.next();
            // Only numbers are checked here. Text is taken as typed, and check boxes and choices
            // cannot hold a bad value.
            if (entry.kind == NUMBER && !inRange(entry, ((JTextField) entry.control).getText().trim())) {
                return entry.label;
            }
        }
        return null;
    }

    private static boolean inRange(Entry entry, String text) {
        try {
            // E.g. with min 1 and max 10, "10" passes, while "0", "1.5" and "" fail.
            int number = Integer.parseInt(text);
            return number >= entry.min && number <= entry.max;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String shown(Entry entry) {
        switch (entry.kind) {
        case CHECK:
            return String.valueOf(((JCheckBox) entry.control).isSelected());
        case CHOICE:
            return String.valueOf(((JComboBox) entry.control).getSelectedIndex());
        case NUMBER:
            // Numbers are trimmed, as check tested the trimmed text. Plain text keeps its spaces.
            return ((JTextField) entry.control).getText().trim();
        default:
            return ((JTextField) entry.control).getText();
        }
    }

    /** Puts the shown values in force and keeps them in the settings; check() first. */
    public void apply(Settings settings) {
        for (Iterator i = entries.iterator(); i.hasNext();) {
            Entry entry = (Entry) i.next();
            // Set and then read back, so the kept text is the value as the program holds it, not
            // as typed.
            entry.value.set(shown(entry));
            settings.put(entry.key, entry.value.get());
        }
    }

    /**
     * Puts the values kept in the settings in force. A kept value that the option cannot take
     * (the file was edited by hand) is reported and the option keeps its value.
     */
    public void restore(Settings settings) {
        for (Iterator i = entries.iterator(); i.hasNext();) {
            Entry entry = (Entry) i.next();
            String kept = settings.get(entry.key);
            // An option absent from the settings keeps its current value.
            if (kept == null) {
                continue;
            }
            // The range is checked before set, so a kept number out of range never reaches the
            // Value. CHOICE uses its index bounds.
            if ((entry.kind == NUMBER || entry.kind == CHOICE) && !inRange(entry, kept.trim())) {
                Log.warn("The option " + entry.key + " keeps its value: " + kept + " is not one it takes");
                continue;
            }
            try {
                // Trimmed for every kind, including text.
                entry.value.set(kept.trim());
            } catch (IllegalArgumentException e) {
                // Logged and skipped, so one bad value does not stop the other options from
                // restoring.
                Log.warn("The option " + entry.key + " keeps its value: " + e.getMessage());
            }
        }
    }
}
