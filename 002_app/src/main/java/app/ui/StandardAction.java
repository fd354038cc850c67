package app.ui;

/**
 * Show the modeler (JBuilder's menu and tool bar): brings the modeler's own main window to the
 * front, with whatever project it has open, or none.
 */
public class StandardAction extends JBuilderCommand {

    public StandardAction() {
        super("Show {0}", 'S');
    }

    /**
     * Always enabled, since the modeler is shown whether or not a project is open.
     */
    boolean canRun() {
        return true;
    }

    void execute() {
        ModelManager.getInstance().showModeler();
    }
}
