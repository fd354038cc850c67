package app.ui;

/**
 * Runs the commands on a diagram open in an editor (DiagramRegistry finds it). Changes are undone
 * and redone through the program's undo history (ChangeRecorder); the views follow the diagram.
 */
public class DiagramController {

    DiagramController() {
    }

    public boolean canRedo() {
        return ChangeRecorder.current().canRedo();
    }

    public void redo() {
        ChangeRecorder.current().redo();
    }
}
