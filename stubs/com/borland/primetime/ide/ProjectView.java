// Stand-in for JBuilder's OpenTools API (com.borland.primetime.ide.ProjectView), which no registry
// serves: only the members this program calls.
package com.borland.primetime.ide;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import com.borland.primetime.node.Node;

/**
 * The browser's project pane: the nodes selected in it, and its context menu, made of the actions
 * the registered providers give for the selection.
 */
public class ProjectView {

    private static final List<ContextActionProvider> PROVIDERS = new ArrayList<ContextActionProvider>();

    private final Browser browser;

    private Node[] selectedNodes = new Node[0];

    ProjectView(Browser browser) {
        this.browser = browser;
    }

    public static void registerContextActionProvider(ContextActionProvider provider) {
        PROVIDERS.add(provider);
    }

    public Node[] getSelectedNodes() {
        return selectedNodes.clone();
    }

    public Node getSelectedNode() {
        return selectedNodes.length > 0 ? selectedNodes[0] : null;
    }

    public void setSelectedNodes(Node[] nodes) {
        selectedNodes = nodes.clone();
    }

    /** The context menu's actions for the selection: one a provider, where it gives one. */
    public Action[] getContextActions() {
        List<Action> actions = new ArrayList<Action>();
        for (ContextActionProvider provider : PROVIDERS) {
            Action action = provider.getContextAction(browser, getSelectedNodes());
            if (action != null) {
                actions.add(action);
            }
        }
        return actions.toArray(new Action[actions.size()]);
    }
}
