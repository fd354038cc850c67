// Stand-in for JBuilder's OpenTools API (com.borland.primetime.ide.Browser), which no registry
// serves: only the members this program calls. Without the IDE there is one browser, with no
// project and no node open until the host sets them.
package com.borland.primetime.ide;

import java.util.ArrayList;
import java.util.List;

import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;

/**
 * A main window of the IDE: the project active in it, the node it shows, its project pane; the
 * menu bar and tool bar groups the OpenTools add, and the listeners told of the browsers' life
 * and of the IDE's exit.
 */
public class Browser {

    private static final Browser ACTIVE = new Browser();

    private static final List<ActionGroup> MENU_GROUPS = new ArrayList<ActionGroup>();

    private static final List<ActionGroup> TOOL_BAR_GROUPS = new ArrayList<ActionGroup>();

    private static final List<BrowserListener> LISTENERS = new ArrayList<BrowserListener>();

    private static final List<ShutdownListener> SHUTDOWN_LISTENERS = new ArrayList<ShutdownListener>();

    private Project activeProject;

    private Node activeNode;

    private final ProjectView projectView = new ProjectView(this);

    public static Browser getActiveBrowser() {
        return ACTIVE;
    }

    public Project getActiveProject() {
        return activeProject;
    }

    /** The active project where it is the user's (not the IDE's default project). */
    public Project getActiveUserProject() {
        return activeProject;
    }

    public Node getActiveNode() {
        return activeNode;
    }

    public ProjectView getProjectView() {
        return projectView;
    }

    /** Closes the node; the browser then shows none. */
    public void closeNode(Node node) throws Exception {
        if (node == activeNode) {
            activeNode = null;
        }
    }

    /** Makes the project the active one and tells the listeners. */
    public void setActiveProject(Project project) {
        activeProject = project;
        for (BrowserListener listener : listeners()) {
            listener.browserProjectActivated(this, project);
        }
    }

    /** Opens the browser: the listeners are told. */
    public void open() {
        for (BrowserListener listener : listeners()) {
            listener.browserOpened(this);
        }
    }

    /** The IDE exits with the code: the shutdown listeners are told. */
    public static void exit(int exitCode) {
        for (ShutdownListener listener : new ArrayList<ShutdownListener>(SHUTDOWN_LISTENERS)) {
            listener.browserExit(exitCode);
        }
    }

    /** Adds the group to the menu bar at the index (at the end where the bar is shorter). */
    public static void addMenuGroup(int index, ActionGroup group) {
        MENU_GROUPS.add(Math.min(index, MENU_GROUPS.size()), group);
    }

    public static ActionGroup[] getMenuGroups() {
        return MENU_GROUPS.toArray(new ActionGroup[MENU_GROUPS.size()]);
    }

    public static void addToolBarGroup(ActionGroup group) {
        TOOL_BAR_GROUPS.add(group);
    }

    public static ActionGroup[] getToolBarGroups() {
        return TOOL_BAR_GROUPS.toArray(new ActionGroup[TOOL_BAR_GROUPS.size()]);
    }

    public static void addStaticBrowserListener(BrowserListener listener) {
        LISTENERS.add(listener);
    }

    public static void addBrowserShutdownListener(ShutdownListener listener) {
        SHUTDOWN_LISTENERS.add(listener);
    }

    private static List<BrowserListener> listeners() {
        return new ArrayList<BrowserListener>(LISTENERS);
    }
}
