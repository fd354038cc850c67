package app.launcher;

import java.io.File;
import java.util.Vector;

/**
 * Holds the tasks of the program and tells its listeners when one is added, started or removed.
 * A Task calls addTask when it is made and again each time it starts (notifyStarted), and
 * removeTask when it finishes.
 */
public class Launcher {

    private static Launcher instance;

    private TaskCollection tasks = new TaskList();
    /**
     * The listeners are kept in a Vector, because addLauncherListener is not synchronized while
     * the methods that read the list are.
     */
    private Vector listeners = new Vector();

    public static synchronized Launcher getInstance() {
        if (instance == null) {
            instance = new Launcher();
        }
        return instance;
    }

    public void addLauncherListener(LauncherListener listener) {
        listeners.add(listener);
    }

    /**
     * A task not yet held is stored and reported as added. The Task constructor calls this before
     * it enables the task; a call for an enabled task, from notifyStarted, reports it as started.
     */
    public synchronized void addTask(Task task) {
        // A task already held is not added or reported again, but the started check below still
        // runs for it.
        if (!hasTask(task)) {
            tasks.add(task);
            // The listeners are copied to an array so that a listener added during a callback does
            // not disturb this loop.
            LauncherListener[] ls = (LauncherListener[]) listeners.toArray(new LauncherListener[0]);
            for (int i = 0; i < ls.length; i++) {
                ls[i].taskAdded(this, task);
            }
        }
        // A new task that is not yet enabled is reported only as added.
        if (task.isEnabled()) {
            LauncherListener[] ls = (LauncherListener[]) listeners.toArray(new LauncherListener[0]);
            for (int i = 0; i < ls.length; i++) {
                ls[i].taskStarted(this, task);
            }
        }
    }

    public synchronized void removeTask(Task task) {
        // Only a task that was held is reported, so removing the same task twice reports it once.
        if (tasks.remove(task) != null) {
            LauncherListener[] ls = (LauncherListener[]) listeners.toArray(new LauncherListener[0]);
            for (int i = 0; i < ls.length; i++) {
                ls[i].taskRemoved(this, task);
            }
        }
    }

    private boolean hasTask(Task task) {
        for (int i = tasks.size() - 1; i >= 0; i--) {
            // Tasks are compared by identity, not equals.
            if (tasks.get(i) == task) {
                return true;
            }
        }
        return false;
    }

    /**
     * The only caller (ProductUpdater) passes false, and no line says what true would select, so
     * the flag changes nothing.
     */
    public UpdateJob createUpdateJob(boolean flag) {
        return new UpdateJob(this);
    }

    /**
     * Runs the command given as arguments in the current directory and waits for it to end; its
     * output and the task events go to the launcher log. Then, if a product update has been put
     * beside the log (vpproductupdate.jar in ./bin when that folder exists, else in the current
     * directory), starts it there.
     */
    public static void main(String[] args) {
        Launcher launcher = getInstance();
        launcher.addLauncherListener(new LauncherListener() {
            public void taskAdded(Launcher l, Task task) {
                Log.message("added: " + task.getName());
            }

            public void taskRemoved(Launcher l, Task task) {
                Log.message("finished: " + task.getName());
            }

            public void taskStarted(Launcher l, Task task) {
                Log.message("started: " + task.getName());
            }
        });
        StringBuffer name = new StringBuffer();
        for (int i = 0; i < args.length; i++) {
            // The task name is the arguments joined by single spaces, so {"sh", "-c", "x"} gives
            // "sh -c x".
            name.append(i > 0 ? " " : "").append(args[i]);
        }
        ProcessTask task = new ProcessTask(launcher, name.toString(), 0);
        task.setCommand(args);
        // execute(true) waits for the command to end, so the update starts only afterwards.
        task.execute(true);
        // The update jar is looked for in the log file's folder.
        File dir = Log.getLogFile().getAbsoluteFile().getParentFile();
        if (new File(dir, "vpproductupdate.jar").exists()) {
            new ProductUpdater().updateDirectory(dir.getPath());
        }
    }
}
