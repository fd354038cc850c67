// Stand-in for JBuilder's OpenTools API (com.borland.primetime.node.Project), which no registry
// serves: only the members this program calls.
package com.borland.primetime.node;

import com.borland.primetime.vfs.Url;

/** A project open in the IDE, shown under its display name; its project file is at its Url. */
public class Project extends Node {

    private final String displayName;

    private final Url url;

    public Project(String displayName) {
        this(displayName, null);
    }

    public Project(String displayName, Url url) {
        this.displayName = displayName;
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Url getUrl() {
        return url;
    }
}
