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

    /**
     * Read from the auto-save thread; volatile so that a replacement, or null, is seen there
     * without a lock.
     */
    private volatile AutoSaveThread thread;

    /**
     * Null while no project is open; also read from the auto-save thread.
     */
    private volatile SaveTarget saveTarget;

    AutoSaveManager(AppOptions options) {
        this.options = options;
    }

    /**
     * A thread that no longer finds itself here is not the current one.
     */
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
        // Checked before the options change, so a bad interval leaves the options and the running
        // thread as they were.
        if (interval <= 0) {
            throw new IllegalArgumentException("the auto-save interval must be positive");
        }
        options.setAutoSave(enabled);
        options.setAutoSaveInterval(interval);
        restart();
    }

    /** The project now open (or none) becomes what auto-save saves. */
    void projectChanged(final Project2 project) {
        // Each project gets its own target, so a save that runs after a switch still checks the
        // project it was made for.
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
            // A daemon, so a waiting auto-save does not keep the application from exiting.
            next.setDaemon(true);
            // Set before start, so the new thread finds itself current from its first check.
            thread = next;
            next.start();
        } else {
            // No thread is started; the running one sees null and retires.
            thread = null;
        }
    }

    /**
     * Saves the project on the event thread, so that no edit runs meanwhile; only while it is
     * still the open project and has a file (a new project is saved by the user first).
     */
    private static void saveOnEventThread(final Project2 project) throws IOException {
        // The runnable cannot throw a checked exception, so its IOException is carried out here
        // and thrown again on the calling thread.
        final IOException[] failure = new IOException[1];
        Runnable save = new Runnable() {
            public void run() {
                // Checked on the event thread, since the open project may have changed while the
                // save waited its turn.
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
            // Blocks until the save is done; this must not run on the event thread, where
            // invokeAndWait throws an Error.
            SwingUtilities.invokeAndWait(save);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the thread's loop; the save is dropped without an
            // error.
            Thread.currentThread().interrupt();
            return;
        } catch (InvocationTargetException e) {
            // An unchecked exception of the save arrives here and is handed on as an IOException.
            throw new IOException(e.getCause());
        }
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    /**
     * Tools > Auto Save...: asks whether auto-save is on and its interval in minutes, and applies
     * the answer. An interval that is not a positive number is reported and changes nothing.
     */
    public void editSettings(java.awt.Component parent) {
        Localizer localizer = Localizer.getInstance();
        ToggleOwner enabled = new ToggleOwner(localizer.getText("Save the open project automatically"));
        enabled.setChecked(Boolean.valueOf(isAutoSaveEnabled()));
        NumberField minutes = new NumberField(6);
        // Milliseconds to minutes: 300000 shows as 5.0.
        minutes.setText(String.valueOf(getAutoSaveInterval() / 60000.0));
        javax.swing.JPanel interval = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 4, 0));
        interval.add(new javax.swing.JLabel(localizer.getText("Every")));
        interval.add(minutes);
        interval.add(new javax.swing.JLabel(localizer.getText("minutes")));
        javax.swing.JPanel content = new javax.swing.JPanel(new java.awt.GridLayout(2, 1, 0, 4));
        content.add(enabled);
        content.add(interval);
        if (!new DialogController(parent, localizer.getText("Auto Save"), content).showDialog()) {
            return;
        }
        // The fallback -1 is rejected below, as zero and negative entries are.
        double value = minutes.getNumber(-1);
        if (value <= 0) {
            DialogUtil.showMessage(parent, localizer.format("{0} is not a number of minutes.",
                    new String[] {minutes.getText()}), localizer.getText("Auto Save"),
                    javax.swing.JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Minutes to milliseconds, at least one second: 0.5 gives 30000, while 0.001 gives 60 and
        // so becomes 1000.
        setAutoSave(enabled.isChecked(), Math.max(1000L, Math.round(value * 60000)));
    }

}
