package app.launcher;

import java.io.File;

/**
 * A product update: runs "java -jar" on its jar, with its directory as the working directory, as a
 * ProcessTask of its launcher named by its tag.
 */
public class UpdateJob {

    private Launcher launcher;
    private String jarPath;
    private String directory;
    private String tag;

    UpdateJob(Launcher launcher) {
        this.launcher = launcher;
    }

    public void setJarPath(String jarPath) {
        this.jarPath = jarPath;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Starts the jar with the Java that runs this program, waiting for it to finish if requested.
     * Returns true only if a process was launched.
     */
    public boolean launch(boolean waitToFinish) {
        // Using the running Java's own launcher from java.home makes the update run on the same
        // Java, whatever is on PATH.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The tag becomes the task name that listeners see.
        ProcessTask task = new ProcessTask(launcher, tag, 0);
        task.setCommand(new String[]{java, "-jar", jarPath});
        task.setWorkingDirectory(directory);
        return task.execute(waitToFinish);
    }
}
