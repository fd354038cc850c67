package app.launcher;

import java.util.StringTokenizer;

/**
 * Base for work owned by a Launcher. Holds a copy-on-write observer array with the newest observer
 * at index 0.
 */
public abstract class Task {

    private Launcher launcher;
    private int priority;
    private boolean enabled;
    private String name;
    private TaskCallback listener;
    private TaskObserver[] observers;

    /**
     * The task is added to the launcher before setEnabled runs, so at that point the launcher sees
     * enabled still false. A null launcher throws here.
     */
    public Task(Launcher launcher, String name, int priority) {
        setLauncher(launcher);
        setName(name);
        setPriority(priority);
        launcher.addTask(this);
        setEnabled(true);
    }

    /**
     * Sets priority for the task
     */
    private void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * This method should start the task without waiting for it to finish
     */
    public abstract boolean start();

    /**
     * This method should start the task, waiting for it to finish if requested
     */
    public abstract boolean execute(boolean waitToFinish);

    /**
     * This method should stop the task
     */
    public abstract void stop();

    /**
     * This method should return the associated process
     */
    public abstract Process getProcess();

    private void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Sets the owning launcher
     */
    private void setLauncher(Launcher launcher) {
        this.launcher = launcher;
    }

    /**
     * Returns the owning launcher
     */
    public Launcher getLauncher() {
        return launcher;
    }

    public void setListener(TaskCallback scl) {
        listener = scl;
    }

    public TaskCallback getListener() {
        return listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public abstract String getWorkingDirectory();

    /**
     * Compares by identity, not equals.
     */
    private boolean hasObserver(TaskObserver observer) {
        if (observer == null || observers == null) {
            return false;
        }
        for (int i = observers.length - 1; i >= 0; i--) {
            if (observers[i] == observer) {
                return true;
            }
        }
        return false;
    }

    /**
     * The new observer goes to index 0, and notifications iterate from the end, so the oldest
     * observer is told first. Null and already-registered observers are ignored.
     */
    public void addObserver(TaskObserver observer) {
        if (observer != null && !hasObserver(observer)) {
            if (observers == null) {
                observers = new TaskObserver[0];
            }
            TaskObserver[] tmp = observers;
            observers = new TaskObserver[tmp.length + 1];
            observers[0] = observer;
            for (int i = tmp.length - 1; i >= 0; i--) {
                observers[i + 1] = tmp[i];
            }
            tmp = null;
            observer = null;
        }
    }

    /**
     * Copies all other observers from the back, keeping their order. The array becomes null rather
     * than empty when the last one is removed.
     */
    public void removeObserver(TaskObserver observer) {
        if (observer != null && observers != null && hasObserver(observer)) {
            TaskObserver[] tmp = observers;
            observers = new TaskObserver[tmp.length - 1];
            if (observers.length == 0) {
                observers = null;
            } else {
                int j = observers.length - 1;
                for (int i = tmp.length - 1; i >= 0; i--) {
                    if (observer != tmp[i]) {
                        observers[j--] = tmp[i];
                    }
                }
            }
            tmp = null;
            observer = null;
        }
    }

    /**
     * This method should be called when the task is started
     */
    public void notifyStarted() {
        // The constructor already called addTask; every start calls it again.
        getLauncher().addTask(this);
        if (observers != null) {
            for (int i = observers.length - 1; i >= 0; i--) {
                observers[i].onStarted(this);
            }
        }
    }

    /**
     * This method should be called when the task is finished
     */
    public void notifyFinished() {
        // Observers run before the task leaves the launcher; an observer that throws prevents
        // removeTask.
        if (observers != null) {
            for (int i = observers.length - 1; i >= 0; i--) {
                observers[i].onFinished(this);
            }
        }
        launcher.removeTask(this);
    }

    /**
     * Tokenizes a string using the given delimiters; a string without tokens
     * is returned as a single element
     *
     * @return array of tokens, or null for a null string
     */
    public final String[] tokenize(String str, String delim) {
        if (str == null) {
            return null;
        }
        // Runs of delimiters count as one: tokenize("a  b", " ") gives {"a","b"}.
        StringTokenizer st = new StringTokenizer(str, delim);
        int n = st.countTokens();
        if (n > 0) {
            String[] result = new String[n];
            for (int i = 0; i < n; i++) {
                result[i] = st.nextToken();
            }
            return result;
        }
        return new String[]{str};
    }
}
