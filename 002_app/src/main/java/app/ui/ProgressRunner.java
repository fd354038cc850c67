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
        Window window = parent == null ? null
                : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
        if (window == null || !SwingUtilities.isEventDispatchThread()) {
            task.run();
            return;
        }
        final JDialog dialog = new JDialog(window, Localizer.getInstance().translate("Please wait"),
                Dialog.ModalityType.APPLICATION_MODAL);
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
        final Throwable[] error = new Throwable[1];
        Thread worker = new Thread(new Runnable() {
            public void run() {
                try {
                    task.run();
                } catch (Throwable t) {
                    error[0] = t;
                } finally {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            dialog.dispose();
                        }
                    });
                }
            }
        }, "progress");
        worker.start();
        dialog.setVisible(true);
        worker.join();
        if (error[0] instanceof Exception) {
            throw (Exception) error[0];
        } else if (error[0] != null) {
            throw new Exception(error[0]);
        }
    }
}
