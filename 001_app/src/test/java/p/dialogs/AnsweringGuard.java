package p.dialogs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Test guard: answers each option dialog by pressing a letter key (O, C, Y, N) on its first
 * button, as a user would, and records the dialog's title and message.
 */
public class AnsweringGuard extends DialogGuard {
    /**
     * The title and message of each dialog answered, as "title: message", in the order answered.
     */
    public final List<String> seen = new ArrayList<String>();
    /**
     * Dialogs opened but not yet closed; back to 0 once each dialog has closed.
     */
    public int open;
    private final int[] keys;
    private int answered;

    /**
     * One key per dialog, used in order, so give one for each dialog the test expects.
     */
    public AnsweringGuard(int... keys) {
        this.keys = keys;
    }

    public void dialogOpening() {
        open++;
        // Polls every 100 ms on the event thread, since the dialog may not be showing yet when
        // dialogOpening is called.
        final Timer timer = new Timer(100, null);
        timer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                for (Window window : Window.getWindows()) {
                    JOptionPane pane = window instanceof JDialog && window.isShowing()
                            ? find((Container) window, JOptionPane.class) : null;
                    if (pane != null) {
                        // Stopped before answering so one dialog takes only one key.
                        timer.stop();
                        seen.add(((JDialog) window).getTitle() + ": " + pane.getMessage());
                        int key = keys[answered++];
                        AbstractButton button = find(pane, AbstractButton.class);
                        // The press goes to the pane's first button, the way a user's key would
                        // arrive.
                        button.dispatchEvent(new KeyEvent(button, KeyEvent.KEY_PRESSED,
                                System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED));
                        return;
                    }
                }
            }
        });
        timer.start();
    }

    public void dialogClosed() {
        open--;
    }

    private static <T> T find(Container container, Class<T> type) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
