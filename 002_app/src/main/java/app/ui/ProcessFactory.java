package app.ui;

/** Makes the processes the modeler starts: a command line, or a Java program in a child JVM. */
public class ProcessFactory {

    private static final ProcessFactory INSTANCE = new ProcessFactory();

    public static ProcessFactory getInstance() {
        return INSTANCE;
    }

    public ProcessCommand createCommand() {
        return new ProcessCommand();
    }

    public JavaProcess createJavaProcess() {
        return new JavaProcess();
    }

    /**
     * The same instance as getInstance.
     */
    public static ProcessFactory get() {
        return INSTANCE;
    }

    /** A task of the launcher that runs the command line (a compiler, for instance). */
    public app.launcher.ProcessTask create(String[] command) {
        // An empty command gives the task an empty name; otherwise it is named after the program,
        // command[0].
        app.launcher.ProcessTask task = new app.launcher.ProcessTask(app.launcher.Launcher.getInstance(), command.length > 0 ? command[0] : "", 0);
        task.setCommand(command);
        return task;
    }
}
