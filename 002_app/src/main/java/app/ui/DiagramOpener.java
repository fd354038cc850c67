package app.ui;

import java.awt.Component;

/** Opens a diagram in its tab of the main window (SubDiagramCellEditor's "..."). */
public class DiagramOpener {

    /** The diagram was shown. */
    public static final int OPENED = 0;
    /** There is no main window to show it in. */
    public static final int NOT_OPENED = 1;

    private static final DiagramOpener INSTANCE = new DiagramOpener();

    private DiagramOpener() {
    }

    public static DiagramOpener getInstance() {
        return INSTANCE;
    }

    /** Shows the diagram; the result says whether it was. */
    public Result open(Component parent, Diagram2 diagram) {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        if (frame == null || diagram == null) {
            return new Result(NOT_OPENED);
        }
        frame.showDiagram(diagram);
        return new Result(OPENED);
    }

    /** What opening a diagram came to. */
    public static class Result {

        private final int result;

        Result(int result) {
            this.result = result;
        }

        public int getResult() {
            return result;
        }
    }
}
