package app.ui;

/**
 * A command run by execute, which a later execute may reverse (DotNetAttributeCommand), and
 * dispose, which lets go of what it holds once it will not run again. (The name UndoableCommand
 * is the interface of undo/redo commands such as ChildCommand, of another shape.)
 */
public abstract class ExecutableCommand {

    public abstract void execute();

    /**
     * Lets go of what the command holds; call it after its last execute.
     */
    public abstract void dispose();
}
