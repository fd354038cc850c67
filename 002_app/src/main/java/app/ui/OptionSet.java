package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one language's code reverse (ReverseOptions): each option's name, label and
 * default value, in the order they are shown.
 */
public class OptionSet {

    private final List<String[]> options = new ArrayList<String[]>();

    public void addOption(String name, String label, String defaultValue) {
        // Stored as a triple in the order added. Index i in the getters is the i-th option added,
        // and an index out of range throws.
        options.add(new String[] {name, label, defaultValue});
    }

    public int size() {
        return options.size();
    }

    public String getName(int index) {
        return options.get(index)[0];
    }

    public String getLabel(int index) {
        return options.get(index)[1];
    }

    public String getDefaultValue(int index) {
        return options.get(index)[2];
    }
}
