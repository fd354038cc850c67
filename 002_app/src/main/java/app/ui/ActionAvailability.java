package app.ui;

/**
 * Whether an action of the Eclipse plug-in is offered: as its entry of the modeler's menus is
 * (MenuVisibility, by the entry's path). An action of no such entry is offered.
 */
public final class ActionAvailability {

    private static final ActionAvailability INSTANCE = new ActionAvailability();

    private ActionAvailability() {
    }

    /** There is one answer for every caller, whatever the flag (MenuVisibility's preferences). */
    public static ActionAvailability getInstance(boolean flag) {
        // The flag is ignored.
        return INSTANCE;
    }

    /**
     * Whether an item of the plug-in's Export submenu (ExportActionGroup) is offered: its menu path
     * shows (MenuVisibility) and the modeler has a command that does it (IdeExportAction).
     */
    public boolean isAvailable(String path) {
        // A path that shows but has no command is not offered.
        return MenuVisibility.getInstance(true).isVisible(path) && IdeExportAction.command(path) != null;
    }

    public static boolean isAvailable(Object action) {
        ToolbarAction command = command(action);
        // An inactive command hides the action even where its menu path shows.
        if (command != null && !command.isActive()) {
            return false;
        }
        String path = menuPath(action);
        // An action with no menu path is offered.
        return path == null || MenuVisibility.getInstance(true).isVisible(path);
    }

    /** The path of the menu entry of the action, or null. */
    static String menuPath(Object action) {
        String name = action.getClass().getName();
        // Keeps the simple name after the last dot; a nested class keeps "Outer$Inner" and so
        // matches none of the names below.
        name = name.substring(name.lastIndexOf('.') + 1);
        if (name.equals("ExportActiveDiagramAction")) {
            return "Menu/File/Export/Active Diagram as Image";
        } else if (name.equals("ExportDiagramAction")) {
            return "Menu/File/Export/Diagrams as Image";
        } else if (name.equals("ExportXMIAction")) {
            return "Menu/File/Export/XMI";
        } else if (name.equals("ExportSelectionAction")) {
            return "Menu/File/Export/Selection as Image";
        }
        return null;
    }

    /**
     * The modeler's own command that an import action of the plug-in runs (ProjectActionController),
     * whose checks (an open project, the edition's feature flag) it shares; null for the others.
     */
    static ToolbarAction command(Object action) {
        String name = action.getClass().getName();
        name = name.substring(name.lastIndexOf('.') + 1);
        if (name.equals("ImportERwinProjectXmlAction")) {
            // A new command is made on every call, so isActive is asked of a fresh one.
            return new ImportErwinAction();
        } else if (name.equals("ImportRationalModelAction") || name.equals("ImportRationalDNXAction")) {
            // Both Rational actions share one import command.
            return new RationalImportAction();
        }
        return null;
    }
}
