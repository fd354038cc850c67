package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The option groups a defaults loader registers, kept in the order they were added.
 */
public class SettingsRegistry implements SettingsSink {

    private final List<OptionGroup> groups = new ArrayList<OptionGroup>();

    public void add(OptionGroup group) {
        groups.add(group);
    }

    /** Registers the group (SettingsSink): as add. */
    public void register(OptionGroup group) {
        add(group);
    }

    /** The groups, in the order they came. */
    public OptionGroup[] getGroups() {
        // Returns a new array each time, so a caller changing it leaves the registry's list as it
        // was.
        return groups.toArray(new OptionGroup[groups.size()]);
    }
}
