package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A Java program run in a child JVM: its class path, main class, JVM options and arguments. */
public class JavaProcess extends ProcessCommand {

    private String[] classPath = new String[0];

    private String mainClass;

    private String[] jvmOptions = new String[0];

    private String[] arguments = new String[0];

    public void setClassPath(String[] classPath) {
        // The arrays are copied, so later changes to the caller's array leave the command as it
        // is. A null array throws NullPointerException.
        this.classPath = classPath.clone();
    }

    public void setMainClass(String mainClass) {
        this.mainClass = mainClass;
    }

    public void setJvmOptions(String[] jvmOptions) {
        this.jvmOptions = jvmOptions.clone();
    }

    public void setArguments(String[] arguments) {
        this.arguments = arguments.clone();
    }

    /** java, the JVM options, -cp with the class path joined, the main class, then the arguments. */
    protected List<String> getCommand() {
        List<String> command = new ArrayList<String>();
        command.add(javaCommand());
        command.addAll(Arrays.asList(jvmOptions));
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < classPath.length; i++) {
            // Joined with the platform's separator: {"a.jar", "lib"} gives "a.jar:lib" on Unix and
            // "a.jar;lib" on Windows.
            path.append(i == 0 ? "" : File.pathSeparator).append(classPath[i]);
        }
        // -cp is always passed. An empty class path gives an empty string after it.
        command.add("-cp");
        command.add(path.toString());
        command.add(mainClass);
        command.addAll(Arrays.asList(arguments));
        return command;
    }
}
