package app.installer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import app.installer.shortcut.InstallContext;
import p.dialogs.AnsweringGuard;
import p.dialogs.DialogGuard;
import p.dialogs.DialogsConfigurator;

/**
 * A dialog the guard never answers would block the test forever; the timeout fails it after 60
 * seconds instead.
 */
@Timeout(60)
class InstallerWizardTest {
    @TempDir
    Path folder;

    /**
     * Each test installs an answering guard, and putting back a plain DialogGuard keeps its
     * leftover keys away from the next test.
     */
    @AfterEach
    void restoreGuard() {
        DialogsConfigurator.setDialogGuard(new DialogGuard());
    }

    /**
     * The first showing JFrame is taken to be the wizard; null when none is showing.
     */
    private static JFrame wizardFrame() {
        for (Frame frame : Frame.getFrames()) {
            if (frame.isShowing() && frame instanceof JFrame) {
                return (JFrame) frame;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first component of the type. A text may be given only when the
     * type is a button or label type, and then it must match exactly.
     */
    private static <T extends Component> T find(Container container, Class<T> type, String text) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child) && (text == null
                    || text.equals(child instanceof AbstractButton ? ((AbstractButton) child).getText()
                            : ((JLabel) child).getText()))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(final JFrame frame, final String button) throws Exception {
        // Clicks on the event thread and waits, so the page has changed before the next assertion
        // runs.
        SwingUtilities.invokeAndWait(() -> find(frame.getContentPane(), AbstractButton.class, button).doClick());
    }

    private static String header(JFrame frame) {
        // The page header is taken to be the content pane's first component.
        JLabel header = (JLabel) ((Container) frame.getContentPane()).getComponent(0);
        return header.getText();
    }

    @Test
    void pagesForwardAndBackAndCancelAsksFirst() throws Exception {
        // One key per cancel confirmation, in order: N keeps the wizard open, Y closes it.
        AnsweringGuard guard = new AnsweringGuard(KeyEvent.VK_N, KeyEvent.VK_Y);
        DialogsConfigurator.setDialogGuard(guard);
        InstallerMain.main(new String[] { "-debug" });
        JFrame frame = wizardFrame();
        assertEquals("Teamwork Server", frame.getTitle());
        assertEquals("Welcome", header(frame));
        // Before the Settings page the install path is still the current directory.
        assertEquals(new File("."), InstallContext.getInstance().getInstallPath());

        click(frame, "Next >");
        assertEquals("Settings", header(frame));
        SwingUtilities.invokeAndWait(() -> find(frame.getContentPane(), JTextField.class, null).setText(folder.toString()));
        click(frame, "Next >");
        assertEquals("Review", header(frame));
        assertEquals(folder.toFile(), InstallContext.getInstance().getInstallPath());
        click(frame, "< Back");
        assertEquals("Settings", header(frame));

        click(frame, "Cancel");
        assertTrue(frame.isDisplayable(), "No keeps the wizard open");
        click(frame, "Cancel");
        assertFalse(frame.isDisplayable(), "Yes closes it");
        assertEquals(2, guard.seen.size());
        assertEquals("Teamwork Server: Are you sure you want to cancel the configuration?", guard.seen.get(0));
        assertFalse(Files.exists(folder.resolve("edition.properties")), "nothing is written before Review");
    }

    @Test
    void settingsPageRefusesAFolderWithoutWritePermission() throws Exception {
        // O answers the write-permission error and Y the cancel confirmation.
        AnsweringGuard guard = new AnsweringGuard(KeyEvent.VK_O, KeyEvent.VK_Y);
        DialogsConfigurator.setDialogGuard(guard);
        // A plain file as the parent means the folder below it cannot be made, so Settings must
        // refuse it.
        File notAFolder = Files.createFile(folder.resolve("file")).toFile();
        InstallerMain.main(new String[0]);
        JFrame frame = wizardFrame();
        click(frame, "Next >");
        SwingUtilities.invokeAndWait(() -> find(frame.getContentPane(), JTextField.class, null)
                .setText(new File(notAFolder, "server").getPath()));
        click(frame, "Next >");
        assertEquals("Settings", header(frame));
        assertTrue(guard.seen.get(0).startsWith("Error: You have no write permissions for the following directory:"),
                guard.seen.get(0));
        click(frame, "Cancel");
        assertFalse(frame.isDisplayable());
    }
}
