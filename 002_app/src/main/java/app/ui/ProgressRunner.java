package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Runs a task while a progress dialog over the parent shows that it works; returns when the task
 * has ended. Off the event thread, or without a window, the task just runs.
 */
public abstract class ProgressRunner {

    public static void runWithProgress(Component parent, final Runnable task) throws Exception {
        // The parent itself when it is a Window, else its ancestor window, which is null for a
        // component not in one.
        Window window = parent == null ? null
                : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
        // Off the event thread the caller may simply block, so the task runs there with no dialog.
        if (window == null || !SwingUtilities.isEventDispatchThread()) {
            task.run();
            return;
        }
        final JDialog dialog = new JDialog(window, Localizer.getInstance().translate("Please wait"),
                Dialog.ModalityType.APPLICATION_MODAL);
        // The user cannot close the dialog; only the worker's queued dispose ends it.
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        JProgressBar bar = new JProgressBar();
        bar.setIndeterminate(true);
        JPanel content = new JPanel(new BorderLayout(0, 8));
        content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        content.add(new JLabel(Localizer.getInstance().translate("Please wait...")), BorderLayout.NORTH);
        content.add(bar, BorderLayout.CENTER);
        dialog.setContentPane(content);
        dialog.pack();
        dialog.setLocationRelativeTo(window);
        // A one-element array lets the anonymous worker hand back what it threw; the join below
        // makes that write visible here.
        final Throwable[] error = new Throwable[1];
        Thread worker = new Thread(new Runnable() {
            public void run() {
                try {
                    task.run();
                } catch (Throwable t) {
                    error[0] = t;
                } finally {
                    // In finally, so the dialog is disposed even when the task throws and
                    // setVisible can return.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            dialog.dispose();
                        }
                    });
                }
            }
        }, "progress");
        worker.start();
        // Blocks while still pumping events. The dispose is queued on this same thread, so it
        // cannot run before the dialog shows, even if the task ends first.
        dialog.setVisible(true);
        // Closing the dialog only means the worker's finally has begun; join waits until error[0]
        // is final.
        worker.join();
        // Exceptions, runtime ones included, are rethrown as they are. Errors and other Throwables
        // are wrapped in an Exception.
        if (error[0] instanceof Exception) {
            throw (Exception) error[0];
        } else if (error[0] != null) {
            throw new Exception(error[0]);
        }
    }

    // ---- a progress window that a runner of steps (ProgressTaskRunner) keeps up to date ----

    private JDialog progressDialog;
    /**
     * The labels start as " " so they keep a line's height while empty. setDetail restores " " for
     * null or empty text.
     */
    private final JLabel messageLabel = new JLabel(" ");
    private final JLabel detailLabel = new JLabel(" ");
    private final JProgressBar progressBar = new JProgressBar();

    /** Shows the progress window over the main window (where there is one and a display). */
    protected void showProgress() {
        onEdt(new Runnable() {
            public void run() {
                // At most one dialog at a time, and none without a display.
                if (progressDialog != null || java.awt.GraphicsEnvironment.isHeadless()) {
                    return;
                }
                progressDialog = new JDialog(ProjectFrame.getInstance(), Localizer.getInstance().translate("Progress"),
                        Dialog.ModalityType.MODELESS);
                progressDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                JPanel content = new JPanel(new BorderLayout(0, 6));
                content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
                content.add(messageLabel, BorderLayout.NORTH);
                content.add(progressBar, BorderLayout.CENTER);
                content.add(detailLabel, BorderLayout.SOUTH);
                progressDialog.setContentPane(content);
                // A fixed width of 360, with the height as laid out.
                progressDialog.setSize(360, progressDialog.getPreferredSize().height);
                progressDialog.setLocationRelativeTo(ProjectFrame.getInstance());
                progressDialog.setVisible(true);
            }
        });
    }

    protected void hideProgress() {
        onEdt(new Runnable() {
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dispose();
                    progressDialog = null;
                }
            }
        });
    }

    /** Stops showing the progress: the job was cancelled. */
    protected void cancelProgress() {
        hideProgress();
    }

    /** The line that says what the job does, e.g. "Preparing...". */
    public void setMessage(final String message) {
        onEdt(new Runnable() {
            public void run() {
                // The message is translated; the detail is shown as given.
                messageLabel.setText(Localizer.getInstance().translate(message));
            }
        });
    }

    /** The line under the bar, e.g. the name of the step running. */
    public void setDetail(final String detail) {
        onEdt(new Runnable() {
            public void run() {
                detailLabel.setText(detail == null || detail.length() == 0 ? " " : detail);
            }
        });
    }

    public void setProgress(final int value) {
        onEdt(new Runnable() {
            public void run() {
                progressBar.setValue(value);
            }
        });
    }

    public void setMinimum(int value) {
        progressBar.setMinimum(value);
    }

    public void setMaximum(int value) {
        progressBar.setMaximum(value);
    }

    /** Runs the change on the event thread: at once there, later from another thread. */
    private static void onEdt(Runnable change) {
        if (SwingUtilities.isEventDispatchThread()) {
            change.run();
        } else {
            // From another thread the change runs later; changes queued from one thread keep their
            // order.
            SwingUtilities.invokeLater(change);
        }
    }

    /** Runs the task as runWithProgress does; what it throws is logged (a task keeps its own errors). */
    public static void run(Component parent, Runnable task) {
        try {
            runWithProgress(parent, task);
        } catch (Exception e) {
            // Nothing is thrown to the caller; a failure is only logged.
            Log.logException(e);
        }
    }
}
