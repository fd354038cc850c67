// Stand-in for JBuilder's OpenTools API (com.borland.primetime.ide.BrowserListener), which no
// registry serves: only the members this program calls.
package com.borland.primetime.ide;

import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.util.VetoException;

/** Told of a browser's life: opened, activated, its projects and nodes, closing. */
public interface BrowserListener {

    void browserOpened(Browser browser);

    void browserActivated(Browser browser);

    void browserDeactivated(Browser browser);

    void browserClosing(Browser browser) throws VetoException;

    void browserClosed(Browser browser);

    void browserProjectActivated(Browser browser, Project project);

    void browserProjectClosed(Browser browser, Project project);

    void browserNodeActivated(Browser browser, Node node);

    void browserNodeClosed(Browser browser, Node node);

    void browserViewerActivated(Browser browser, Node node, NodeViewer viewer);

    void browserViewerDeactivating(Browser browser, Node node, NodeViewer viewer) throws VetoException;
}
