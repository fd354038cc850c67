package app.ui;

import java.awt.Component;

/** Opens a diagram in its tab of the main window (SubDiagramCellEditor's "..."). */
public class DiagramOpener {

    /** The diagram was shown. */
    public static final int OPENED = 0;
    /** There is no main window to show it in. */
    public static final int NOT_OPENED = 1;

    /**
     * Built eagerly; getInstance always returns this one instance.
     */
    private static final DiagramOpener INSTANCE = new DiagramOpener();

    private DiagramOpener() {
    }

    public static DiagramOpener getInstance() {
        return INSTANCE;
    }

    /** Shows the diagram; the result says whether it was. */
    public Result open(Component parent, Diagram2 diagram) {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        // Both checks come before showDiagram, so a null diagram is never shown.
        if (frame == null || diagram == null) {
            return new Result(NOT_OPENED);
        }
        frame.showDiagram(diagram);
        return new Result(OPENED);
    }

    /**
     * Makes a diagram of the type in the project of the main window, under the name (the type's
     * label where null), as a top-level model of the project or not; with select the model tree
     * selects it, with open its tab shows it. Null where no project is open.
     */
    public Diagram2 openDiagram(String type, boolean topLevel, String name, boolean select, boolean open) {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        // No main window means no project, so nothing is created.
        Project2 project = frame == null ? null : frame.getCurrentProject();
        if (project == null) {
            return null;
        }
        Diagram2 diagram = Diagram2.create(type);
        project.getModelRepository().attach(diagram, topLevel);
        diagram.setName(name != null ? name : TypeLabels.getInstance().getLabel(type));
        // Marks the project dirty so the new diagram counts as an unsaved change.
        project.setDirty(true);
        // The tree is refreshed before the new diagram is selected in it or opened.
        frame.refreshModelTree();
        if (select) {
            frame.selectInModelTree(diagram);
        }
        if (open) {
            frame.showDiagram(diagram);
        }
        return diagram;
    }

    /** What opening a diagram came to. */
    public static class Result {

        /**
         * OPENED or NOT_OPENED.
         */
        private final int result;

        Result(int result) {
            this.result = result;
        }

        public int getResult() {
            return result;
        }
    }
}
