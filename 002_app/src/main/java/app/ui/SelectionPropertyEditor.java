package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A page item whose property is chosen from a list of options.
 */
public class SelectionPropertyEditor extends PageItem {

    private final List options = new ArrayList();

    public void addOption(SelectionOption option) {
        // Kept in the order added; duplicate values are not checked.
        options.add(option);
    }

    public List getOptions() {
        // A read-only view, and later addOption calls show in it.
        return Collections.unmodifiableList(options);
    }

    /** The option stored as the value, or null. */
    public SelectionOption getOption(int value) {
        for (int i = 0; i < options.size(); i++) {
            SelectionOption option = (SelectionOption) options.get(i);
            // Where several options share the value, the first one added wins.
            if (option.getValue() == value) {
                return option;
            }
        }
        return null;
    }
}
