package com.vp.vpuml.plugin.packer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.jar.JarFile;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plug-in packer started as a user starts it (PluginPacker.main), under a display: its File
 * menu and the panel's buttons, driven through the file choosers and messages they show.
 */
class PluginPackerWindowTest {

    /**
     * One window serves all tests; it is started once, and each test resets it before it runs.
     */
    static PluginPacker frame;
    static PluginPackerPanel panel;

    @TempDir
    File folder;

    @BeforeAll
    static void start() throws Exception {
        // main may return before the window shows, so the frame is found by polling.
        PluginPacker.main(new String[0]);
        frame = waitFor(new Callable<PluginPacker>() {
            public PluginPacker call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof PluginPacker && w.isShowing()) {
                        return (PluginPacker) w;
                    }
                }
                return null;
            }
        });
        // The panel is the frame's first content component.
        panel = (PluginPackerPanel) frame.getContentPane().getComponent(0);
    }

    @AfterAll
    static void stop() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                frame.dispose();
            }
        });
    }

    /** Each test starts from a new, unmodified profile. */
    @BeforeEach
    void newProfile() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                // The flag is cleared before New, since New on a modified profile asks a modal
                // question that nothing here would answer.
                panel.setModified(false);
                frame.newPlugin();
            }
        });
    }

    @Test
    void aProfileOpenedInTheWindowIsPackedIntoTheChosenJar() throws Exception {
        File profile = new File(folder, "profile.xml");
        PluginPackerLoader.saveModel(profile, PluginPackerTest.profileOnDisk(folder));

        // The click is queued, and choose() waits for the file chooser it shows.
        click(menuItem("Open"));
        choose(profile);
        waitForNoDialog();
        assertEquals(new File(folder, "icon.png").getAbsolutePath(), panel.getPluginModel().getIconFilePath());

        click(menuItem("Pack"));
        // Chosen without an extension, the jar is written as plugin.jar.
        choose(new File(folder, "plugin"));
        JOptionPane message = message();
        assertEquals(JOptionPane.INFORMATION_MESSAGE, message.getMessageType());
        assertEquals("Plug-in successfully packed.", message.getMessage());
        close(message);

        try (JarFile jar = new JarFile(new File(folder, "plugin.jar"))) {
            assertNotNull(jar.getEntry("meta-inf/PluginProperties.xml"));
            assertNotNull(jar.getEntry("org/acme/Plugin.class"));
            assertNotNull(jar.getEntry("icon.png"));
        }
    }

    @Test
    void filesAddedInThePanelAreSavedAsAnXmlProfile() throws Exception {
        final File classes = new File(folder, "classes");
        classes.mkdirs();
        click(button("Add..."));
        choose(classes);
        waitForNoDialog();
        assertTrue(panel.isModified());

        click(menuItem("Save as..."));
        // Chosen as "saved", the profile is written as saved.xml.
        choose(new File(folder, "saved"));
        waitForNoDialog();
        PluginPackerModel saved = PluginPackerLoader.openModel(new File(folder, "saved.xml"));
        assertArrayEquals(new File[] {classes.getAbsoluteFile()}, saved.getIncludedFiles());
        assertFalse(panel.isModified());
    }

    @Test
    void unsavedChangesAFileThatIsNoProfileAndAFailedPackLeaveTheProfileAndSayWhy() throws Exception {
        PluginPackerModel shown = panel.getPluginModel();

        // New on a modified profile asks first; Cancel keeps it.
        panel.setModified(true);
        click(menuItem("New"));
        JOptionPane question = message();
        assertEquals(JOptionPane.YES_NO_CANCEL_OPTION, question.getOptionType());
        answer(question, JOptionPane.CANCEL_OPTION);
        waitForNoDialog();
        assertSame(shown, panel.getPluginModel());
        // Cleared so that the Open below does not ask first.
        panel.setModified(false);

        File notes = new File(folder, "notes.xml");
        Files.write(notes.toPath(), "<Project/>".getBytes("UTF-8"));
        click(menuItem("Open"));
        choose(notes);
        waitForNoDialog();
        // waitForNoDialog would time out on a message left showing, so the failed open leaves no
        // dialog and keeps the shown profile.
        assertSame(shown, panel.getPluginModel());

        // An included file that is gone by the time of packing fails the pack.
        File profile = new File(folder, "profile.xml");
        PluginPackerModel model = PluginPackerTest.profileOnDisk(folder);
        PluginPackerLoader.saveModel(profile, model);
        click(menuItem("Open"));
        choose(profile);
        waitForNoDialog();
        // The icon is deleted after the open, so the profile still lists it when packing starts.
        new File(folder, "icon.png").delete();
        click(menuItem("Pack"));
        choose(new File(folder, "broken.jar"));
        JOptionPane message = message();
        assertEquals(JOptionPane.ERROR_MESSAGE, message.getMessageType());
        assertEquals("Plug-in packing unsuccessful.", message.getMessage());
        close(message);
    }

    @Test
    void closingTheWindowWithUnsavedChangesAsksFirstAndCancelKeepsItOpen() throws Exception {
        panel.setModified(true);
        // Closing asks a modal question, so the event is queued rather than dispatched with
        // invokeAndWait.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                frame.dispatchEvent(new java.awt.event.WindowEvent(frame, java.awt.event.WindowEvent.WINDOW_CLOSING));
            }
        });
        JOptionPane question = message();
        assertEquals(JOptionPane.YES_NO_CANCEL_OPTION, question.getOptionType());
        answer(question, JOptionPane.CANCEL_OPTION);
        waitForNoDialog();
        assertTrue(frame.isShowing());
        // Cleared so that later tests, and the New before each, do not ask first.
        panel.setModified(false);
    }

    @Test
    void saveAfterAFailedOpenWritesTheProfileBackToItsOwnFile() throws Exception {
        File profile = new File(folder, "profile.xml");
        PluginPackerLoader.saveModel(profile, PluginPackerTest.profileOnDisk(folder));
        click(menuItem("Open"));
        choose(profile);
        waitForNoDialog();
        File text = new File(folder, "readme.txt");
        Files.write(text.toPath(), "read me".getBytes("UTF-8"));
        click(menuItem("Open"));
        choose(text);
        waitForNoDialog();

        // Save writes to profile.xml, not to readme.txt, whose failed open comes last; both files
        // are checked below.
        click(menuItem("Save"));
        waitForNoDialog();
        assertEquals("read me", new String(Files.readAllBytes(text.toPath()), "UTF-8"));
        assertNotNull(PluginPackerLoader.openModel(profile));
    }

    private static JMenuItem menuItem(String text) {
        // Searches only the direct items of the first menu.
        for (Component c : frame.getJMenuBar().getMenu(0).getMenuComponents()) {
            if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
                return (JMenuItem) c;
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    private static JButton button(String text) {
        JButton button = find(panel, JButton.class, text);
        assertNotNull(button, text);
        return button;
    }

    private static <T extends Component> T find(Container container, Class<T> type, String text) {
        for (Component c : container.getComponents()) {
            // The text is compared only when given; choose() passes null to find the chooser by
            // type alone.
            if (type.isInstance(c) && (text == null || text.equals(((JButton) c).getText()))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks later on the event thread, since the click shows a modal dialog. */
    private static void click(final AbstractButton button) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
    }

    private static JDialog dialog() throws Exception {
        return waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
    }

    /** Chooses the file in the file chooser that is showing and approves it. */
    private static void choose(final File file) throws Exception {
        final JFileChooser chooser = find(dialog().getContentPane(), JFileChooser.class, null);
        onEdt(new Runnable() {
            public void run() {
                // A chooser that allows several files, such as Add's, takes an array; the others
                // take a single file.
                if (chooser.isMultiSelectionEnabled()) {
                    chooser.setSelectedFiles(new File[] {file});
                } else {
                    chooser.setSelectedFile(file);
                }
                chooser.approveSelection();
            }
        });
    }

    private static JOptionPane message() throws Exception {
        // The option pane must be the first component of the dialog's content pane.
        return (JOptionPane) dialog().getContentPane().getComponent(0);
    }

    private static void answer(final JOptionPane pane, final int option) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                pane.setValue(Integer.valueOf(option));
            }
        });
    }

    private static void close(JOptionPane pane) throws Exception {
        // OK closes both the information and the error messages.
        answer(pane, JOptionPane.OK_OPTION);
        waitForNoDialog();
    }

    private static void waitForNoDialog() throws Exception {
        // Null means a dialog is still showing, so waitFor keeps polling; TRUE ends the wait.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        return null;
                    }
                }
                return Boolean.TRUE;
            }
        });
        // An empty task waits until the events queued as the dialog closed have run, so the
        // command is done before the test checks.
        onEdt(new Runnable() {
            public void run() {
            }
        });
    }

    private static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /**
     * The condition reads Swing state, so it runs on the event thread every 50 ms for up to 10 s;
     * a null result means not yet, and an exception it throws is thrown again here.
     */
    static <T> T waitFor(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // The arrays carry the result and the error out of the runnable.
            final Object[] result = new Object[1];
            final Exception[] error = new Exception[1];
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    try {
                        result[0] = condition.call();
                    } catch (Exception e) {
                        error[0] = e;
                    }
                }
            });
            if (error[0] != null) {
                throw error[0];
            }
            if (result[0] != null) {
                @SuppressWarnings("unchecked")
                T t = (T) result[0];
                return t;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
