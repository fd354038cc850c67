// Stand-in for JBuilder's OpenTools API (com.borland.primetime.ide.ContextActionProvider), which
// no registry serves: only the members this program calls.
package com.borland.primetime.ide;

import javax.swing.Action;

import com.borland.primetime.node.Node;

/** Gives the project view's context menu an action (or group) for the nodes selected, or null. */
public interface ContextActionProvider {

    Action getContextAction(Browser browser, Node[] nodes);
}
