package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The option groups a defaults loader registers, kept in the order they were added.
 */
public class SettingsRegistry {

    private final List<OptionGroup> groups = new ArrayList<OptionGroup>();

    public void add(OptionGroup group) {
        groups.add(group);
    }
}
