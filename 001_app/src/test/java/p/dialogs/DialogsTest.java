package p.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(30)
class DialogsTest {
    @AfterEach
    void restoreGuard() {
        DialogsConfigurator.setDialogGuard(new DialogGuard());
    }

    /**
     * Runs the call on the event thread and waits for it. An exception from the call surfaces
     * through invokeAndWait and fails the test.
     */
    private static Object onEdt(final java.util.concurrent.Callable<Object> call) throws Exception {
        final Object[] result = new Object[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    result[0] = call.call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        return result[0];
    }

    @Test
    void confirmDialogGoesThroughTheGuardAndTakesTheLetterKey() throws Exception {
        AnsweringGuard guard = new AnsweringGuard(KeyEvent.VK_Y);
        DialogsConfigurator.setDialogGuard(guard);
        // The modal dialog blocks the event thread, but the guard's timer still fires inside the
        // dialog's event loop and answers it.
        Object answer = onEdt(() -> Dialogs.showConfirmDialog(null, "Go on?", "Question", JOptionPane.YES_NO_OPTION));
        assertEquals(JOptionPane.YES_OPTION, answer);
        assertEquals("[Question: Go on?]", guard.seen.toString());
        // Back at 0 shows that dialogClosed followed dialogOpening.
        assertEquals(0, guard.open);
    }

    @Test
    void cancelledInputDialogGivesNull() throws Exception {
        AnsweringGuard guard = new AnsweringGuard(KeyEvent.VK_C);
        DialogsConfigurator.setDialogGuard(guard);
        // C cancels, and a cancelled input dialog gives null.
        assertNull(onEdt(() -> Dialogs.showInputDialog(null, "Name?")));
        assertEquals(0, guard.open);
    }
}
