package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Runs a BackgroundAction on a worker thread behind a modal progress dialog of the owner's window:
 * the bar follows the job's progress, Cancel (for a cancelable job) asks the job to cancel, and
 * the dialog closes once the job has returned.
 */
public class ActionRunner {

    /**
     * Runs the job and waits for it; gives the job's status. It may be called on the event thread
     * or on another one.
     */
    public static int runWithProgress(final Component owner, final BackgroundAction action) {
        // On the event thread, the modal dialog is shown directly. Its own event loop keeps the UI
        // painting while the worker runs.
        if (SwingUtilities.isEventDispatchThread()) {
            show(owner, action);
        } else {
            try {
                // Off the event thread, the call blocks until the dialog closes, that is until the
                // job has returned.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        show(owner, action);
                    }
                });
            } catch (InterruptedException e) {
                // If interrupted while waiting, the flag is restored and the status is read as it
                // stands, possibly before the job ended.
                Thread.currentThread().interrupt();
            } catch (InvocationTargetException e) {
                Log.logException(e.getCause());
            }
        }
        return action.getStatus();
    }

    private static void show(Component owner, final BackgroundAction action) {
        // A null owner, or a component outside any window, gives a dialog without an owner window.
        Window window = owner == null ? null : owner instanceof Window ? (Window) owner : SwingUtilities.getWindowAncestor(owner);
        final JDialog dialog = new JDialog(window, Localizer.getInstance().translate("Progress"));
        dialog.setModal(true);
        // The close box does nothing; only the job's end closes the dialog.
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        final JProgressBar bar = new JProgressBar(action.getMinimum(), action.getMaximum());
        bar.setStringPainted(true);
        final JButton cancel = new JButton(Localizer.getInstance().translate("Cancel"));
        cancel.setEnabled(action.isCancelable());
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Disabled on the first press, so cancel is asked only once.
                cancel.setEnabled(false);
                action.cancel();
            }
        });
        final PropertyChangeListener follower = new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent e) {
                // Progress events may come from the worker thread, so the bar is set on the event
                // thread. The bounds are read again each time because the job may change them.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        bar.setMinimum(action.getMinimum());
                        bar.setMaximum(action.getMaximum());
                        bar.setValue(action.getProgress());
                    }
                });
            }
        };
        action.addPropertyChangeListener(follower);
        JPanel content = new JPanel(new BorderLayout(8, 8));
        content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        content.add(bar, BorderLayout.CENTER);
        content.add(cancel, BorderLayout.EAST);
        dialog.setContentPane(content);
        dialog.pack();
        // At least 320 pixels wide, so a short title does not give a narrow dialog.
        dialog.setSize(Math.max(320, dialog.getWidth()), dialog.getHeight());
        dialog.setLocationRelativeTo(owner);
        // Started before setVisible, which blocks for a modal dialog. Started after it, the job
        // would never run and the dialog would never close.
        Thread worker = new Thread(new Runnable() {
            public void run() {
                try {
                    action.execute();
                } catch (RuntimeException | Error e) {
                    Log.logException(e);
                } finally {
                    // In finally, so the listener is removed and the dialog closed even when the
                    // job throws.
                    action.removePropertyChangeListener(follower);
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // If the job ends before the dialog shows, this queued dispose still
                            // runs inside the modal loop and closes it.
                            dialog.dispose();
                        }
                    });
                }
            }
        }, "BackgroundAction");
        // Daemon, so a job still running does not keep the program from exiting.
        worker.setDaemon(true);
        worker.start();
        dialog.setVisible(true);
    }
}
