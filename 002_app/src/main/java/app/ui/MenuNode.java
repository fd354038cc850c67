package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a menu definition: the option items put under it (OptionProvider.addOptionItem), each
 * an option of a kind (OptionType) with the class of the action that sets it.
 */
class MenuNode {

    private final String name;
    private final List<Object[]> items = new ArrayList<Object[]>();

    MenuNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    void addItem(OptionType type, String option, Class actionClass) {
        // Each item is stored as {type, option, actionClass}; getOptions reads index 1, so this
        // order must stay.
        items.add(new Object[] {type, option, actionClass});
    }

    /** The options put under the node, in their order. */
    public String[] getOptions() {
        // Only the option strings are returned, in the order they were added.
        String[] options = new String[items.size()];
        for (int i = 0; i < options.length; i++) {
            options[i] = (String) items.get(i)[1];
        }
        return options;
    }
}
