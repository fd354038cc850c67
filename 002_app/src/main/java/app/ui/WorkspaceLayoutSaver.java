/*
 * Saves the window layout through a lazily created shared instance. saveLayout first removes every
 * stored WindowInfo, then builds one for each open top component and stores it. An info is built
 * only when the first workspace is named Editing, holds a mode for the component, and that mode is
 * a ModeImpl. The mode's constraint is read by reflection on getConstraint. Exceptions are
 * reported, and the affected info or save is skipped.
 */
package app.ui;

import org.netbeans.core.windows.ModeImpl;
import org.openide.windows.Mode;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;
import org.openide.windows.Workspace;

/**
 * This class provides the implementation for saving workspace window layout.
 *
 */
public class WorkspaceLayoutSaver extends LayoutSaverBase {

    /**
     * Shared instance.
     */
    private static WorkspaceLayoutSaver instance = null;

    /**
     * Created on the first call and reused after that.
     */
    public static WorkspaceLayoutSaver getInstance() {
        if (instance == null) {
            instance = new WorkspaceLayoutSaver();
        }
        return instance;
    }

    /**
     * Look for the mode of the component in the first workspace, if that
     * workspace is the editing workspace.
     * 
     * @param a_tc
     *        The component to look for.
     */
    private Mode findEditingMode(TopComponent a_tc) {
        Mode _mode = null;
        try {
            Workspace[] _workspaces = WindowManager.getDefault().getWorkspaces();
            // Only the first workspace is checked, and its name must be exactly Editing; with no
            // workspaces the mode stays null.
            if (_workspaces.length > 0 && _workspaces[0].getName().equals("Editing")) {
                _mode = _workspaces[0].findMode(a_tc);
            }
        }
        catch (Exception e) {
            // Any failure is reported and treated as no mode, so buildInfo returns null.
            Errors.report(e);
            _mode = null;
        }
        return _mode;
    }

    private WindowInfo buildInfo(TopComponent a_tc) {
        WindowInfo _info = null;
        Mode _mode = findEditingMode(a_tc);
        // The instanceof test already rejects null.
        if (_mode != null && _mode instanceof ModeImpl) {
            ModeImpl _modeImpl = (ModeImpl)_mode;
            // getConstraint is called reflectively through the inherited invokeMethod. The
            // TopComponent class is loaded once and cached in topComponentType.
            Object _temp = invokeMethod(
                _modeImpl,
                "getConstraint",
                new Class[] {topComponentType == null
                    ? (topComponentType = loadClass("org.openide.windows.TopComponent"))
                    : topComponentType},
                new Object[] {a_tc});
            // A null reflective result leaves the constraint null instead of failing.
            String _constraint = _temp != null
                ? _temp.toString()
                : null;
            String _displayName = _modeImpl.getDisplayName();
            _info = new WindowInfo();
            _info.setConstraint(_constraint);
            _info.setDisplayName(_displayName);
            _info.setWorkspace(Workspaces.defaultName());
            _info.setOpened(a_tc.isOpened());
            // The id is the default workspace name followed by the component name; a workspace
            // named W and a component named Props give WProps.
            _info.setId(Workspaces.defaultName() + a_tc.getName());
        }
        return _info;
    }

    /**
     * Saves all layouts.
     */
    public void saveLayout() {
        try {
            // Stored entries are cleared first, so components absent from this save do not linger
            // from an earlier one.
            clearStored();
            TopComponent[] _tcs = WindowRegistry.getInstance().getOpenComponents();
            if (_tcs != null) {
                TopComponent _tc = null;
                for (int i = 0; i < _tcs.length; i++) {
                    _tc = _tcs[i];
                    // A component without a qualifying mode gives null, which storeInfo skips.
                    storeInfo(buildInfo(_tc));
                }
            }
        }
        catch (Exception _e) {
            // An exception here stops the loop, leaving the store cleared and only partly
            // refilled.
            Errors.report(_e);
        }
    }

    /**
     * Store the current one.
     */
    private void storeInfo(WindowInfo a_wi) {
        if (a_wi != null) {
            LayoutStorage.getInstance().getStore().add(a_wi);
        }
    }

    private void clearStored() {
        // The entries are read into an array first, then each one is removed from the store.
        WindowInfo[] _wis = LayoutStorage.getInstance().getStore().getAll();
        if (_wis != null) {
            for (int i = 0, n = _wis.length; i < n; i++) {
                LayoutStorage.getInstance().getStore().remove(_wis[i]);
            }
        }
    }

    /**
     * Cache for Class.forName("org.openide.windows.TopComponent")
     */
    static Class topComponentType;

    /**
     * A missing class is rethrown as NoClassDefFoundError, with the ClassNotFoundException
     * attached as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
