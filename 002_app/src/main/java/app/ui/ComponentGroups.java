package app.ui;

import java.awt.Component;

/** Components in groups (ConflictValuePanel's buttons: Overwrite and Revert, then Reset alone). */
public class ComponentGroups {

    private final Component[][] groups;

    public ComponentGroups(Component[]... groups) {
        // Each inner array is one group, in the order given.
        this.groups = groups;
    }
}
