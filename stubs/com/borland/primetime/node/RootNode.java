// Stand-in for JBuilder's OpenTools API (com.borland.primetime.node.RootNode), which no registry
// serves: only the members this program calls.
package com.borland.primetime.node;

/** The top node of a project in the project pane: the project itself. */
public class RootNode extends Node {

    private final Project project;

    public RootNode(Project project) {
        this.project = project;
    }

    public Project getProject() {
        return project;
    }
}
