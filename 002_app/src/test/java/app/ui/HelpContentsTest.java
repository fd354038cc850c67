package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Help > Help Contents: the help file (option help.file) is checked before the viewer opens; a
 * missing file and a file whose ids map to pages it does not hold are reported.
 */
class HelpContentsTest {

    @TempDir
    File dir;

    ProjectFrame frame;

    /** The modeler is started first: its start reads the options file. */
    @BeforeEach
    void start() throws Exception {
        frame = startFrame();
    }

    /**
     * Runs after each test so that the help file option and dialog handler set here do not reach
     * other tests.
     */
    @AfterEach
    void reset() {
        Settings.getInstance().put(HelpConfig.FILE_OPTION, null);
        SpecificationDialogs.setDialogHandler(null);
    }

    @Test
    void aMissingHelpFileIsReported() throws Exception {
        // The file is never written into the temporary folder, so it does not exist.
        useHelpFile(new File(dir, "help.jar"));
        assertEquals("The Help system will be available when the application is restarted.",
                clickHelpContentsAndAnswer(JOptionPane.OK_OPTION));
    }

    @Test
    void aHelpFileWithoutItsPagesIsInvalid() throws Exception {
        File jar = new File(dir, "help.jar");
        // The jar holds the two entries DefaultHelpHandler names, but the map points p1 at
        // missing.html, which the jar does not hold.
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jar));
        out.putNextEntry(new ZipEntry(DefaultHelpHandler.helpIdePath));
        out.write("page=p1\n".getBytes("ISO-8859-1"));
        out.putNextEntry(new ZipEntry(DefaultHelpHandler.helpMapperPath));
        out.write("p1=missing.html\n".getBytes("ISO-8859-1"));
        out.close();
        useHelpFile(jar);
        assertEquals("Invalid online help detected. Do you want to download again?",
                clickHelpContentsAndAnswer(JOptionPane.NO_OPTION));
    }

    private static void useHelpFile(File file) {
        Settings.getInstance().put(HelpConfig.FILE_OPTION, file.getAbsolutePath());
        SpecificationDialogs.setDialogHandler(null);
    }

    /** Clicks Help > Help Contents, gives the message shown and closes it with the answer. */
    private String clickHelpContentsAndAnswer(final int answer) throws Exception {
        // Help is taken as the last menu of the bar and Help Contents as its second item; the text
        // check catches a reordered menu.
        JMenu help = frame.getJMenuBar().getMenu(frame.getJMenuBar().getMenuCount() - 1);
        final JMenuItem contents = help.getItem(1);
        assertEquals("Help Contents", contents.getText());
        // invokeLater, not invokeAndWait, so that the test thread stays free to find and close the
        // dialog the click shows.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                contents.doClick();
            }
        });
        final JDialog dialog = showingDialog();
        final AtomicReference<Object> message = new AtomicReference<Object>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The option pane sits nested inside the dialog's content pane, so it is searched
                // for recursively.
                JOptionPane pane = findPane(dialog.getContentPane());
                message.set(pane.getMessage());
                // The answer is set on the pane before the dialog is hidden, so whoever opened it
                // reads this answer.
                pane.setValue(Integer.valueOf(answer));
                dialog.setVisible(false);
            }
        });
        // Gives "null" if no message was read.
        return String.valueOf(message.get());
    }

    /**
     * Depth-first search that returns the first JOptionPane found, or null if there is none.
     */
    private static JOptionPane findPane(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof JOptionPane) {
                return (JOptionPane) c;
            }
            if (c instanceof Container) {
                JOptionPane pane = findPane((Container) c);
                if (pane != null) {
                    return pane;
                }
            }
        }
        return null;
    }
}
