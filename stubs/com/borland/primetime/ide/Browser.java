// Stand-in for JBuilder's OpenTools API (com.borland.primetime.ide.Browser), which no registry
// serves: only the members this program calls. Without the IDE there is one browser, with no
// project and no node open.
package com.borland.primetime.ide;

import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;

/** A main window of the IDE: the project active in it and the node it shows. */
public class Browser {

    private static final Browser ACTIVE = new Browser();

    private Project activeProject;

    private Node activeNode;

    public static Browser getActiveBrowser() {
        return ACTIVE;
    }

    public Project getActiveProject() {
        return activeProject;
    }

    public Node getActiveNode() {
        return activeNode;
    }

    /** Closes the node; the browser then shows none. */
    public void closeNode(Node node) throws Exception {
        if (node == activeNode) {
            activeNode = null;
        }
    }
}
