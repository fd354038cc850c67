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
}
