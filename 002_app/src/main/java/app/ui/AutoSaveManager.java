package app.ui;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Auto-save: while the options ask for it, an AutoSaveThread saves the open project to its file
 * after every interval. A new thread takes over whenever the project or the options change; the
 * one before retires at its next check.
 */
public class AutoSaveManager {

    /** What an auto-save saves. */
    interface SaveTarget {
        void save() throws IOException;
    }

    private final AppOptions options;

    private volatile AutoSaveThread thread;

    private volatile SaveTarget saveTarget;

    AutoSaveManager(AppOptions options) {
        this.options = options;
    }

    static AutoSaveThread getThread(AutoSaveManager manager) {
        return manager.thread;
    }

    static SaveTarget getSaveTarget(AutoSaveManager manager) {
        return manager.saveTarget;
    }

    public boolean isAutoSaveEnabled() {
        return options.isAutoSave();
    }

    /** The time between two auto-saves, in milliseconds. */
    public long getAutoSaveInterval() {
        return options.getAutoSaveInterval();
    }

    /** Turns auto-save on or off with the interval, in milliseconds, and starts over. */
    public void setAutoSave(boolean enabled, long interval) {
        if (interval <= 0) {
            throw new IllegalArgumentException("the auto-save interval must be positive");
        }
        options.setAutoSave(enabled);
        options.setAutoSaveInterval(interval);
        restart();
    }

    /** The project now open (or none) becomes what auto-save saves. */
    void projectChanged(final Project2 project) {
        saveTarget = project == null ? null : new SaveTarget() {
            public void save() throws IOException {
                saveOnEventThread(project);
            }
        };
        restart();
    }

    /** Starts a new thread when auto-save is on and a project is open; the running one retires. */
    private synchronized void restart() {
        if (isAutoSaveEnabled() && saveTarget != null) {
            AutoSaveThread next = new AutoSaveThread(this, null);
            next.setDaemon(true);
            thread = next;
            next.start();
        } else {
            thread = null;
        }
    }

    /**
     * Saves the project on the event thread, so that no edit runs meanwhile; only while it is
     * still the open project and has a file (a new project is saved by the user first).
     */
    private static void saveOnEventThread(final Project2 project) throws IOException {
        final IOException[] failure = new IOException[1];
        Runnable save = new Runnable() {
            public void run() {
                if (project == ProjectSession.getInstance().getProject() && project.getFile() != null) {
                    try {
                        project.save();
                    } catch (IOException e) {
                        failure[0] = e;
                    }
                }
            }
        };
        try {
            SwingUtilities.invokeAndWait(save);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        } catch (InvocationTargetException e) {
            throw new IOException(e.getCause());
        }
        if (failure[0] != null) {
            throw failure[0];
        }
    }
}
