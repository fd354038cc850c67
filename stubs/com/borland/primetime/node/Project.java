// Stand-in for JBuilder's OpenTools API (com.borland.primetime.node.Project), which no registry
// serves: only the members this program calls.
package com.borland.primetime.node;

/** A project open in the IDE, shown under its display name. */
public class Project {

    private final String displayName;

    public Project(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
