// Stand-in for JDeveloper's Extension SDK (oracle.ide.IdeActions), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide;

/** The IDE's own commands that add-ins add controllers to. */
public final class IdeActions {

    private IdeActions() {
    }

    public static IdeAction getFileRemoveFromIDEAction() {
        return builtIn("File.RemoveFromIDE", "Remove from IDE");
    }

    public static IdeAction getFileSaveAction() {
        return builtIn("File.Save", "Save");
    }

    public static IdeAction getFileSaveAllAction() {
        return builtIn("File.SaveAll", "Save All");
    }

    private static IdeAction builtIn(String command, String name) {
        return IdeAction.get(Ide.createCmdID(command), null, name, null, null, null, null, true);
    }
}
