package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.RA;

/**
 * The modeler started as a user starts it (unnamed.RA), under a display.
 */
class ApplicationLauncherTest {

    /**
     * Shared by every test in the class and started once in start.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    /** Starts the modeler as a user starts it (unnamed.RA) and gives its main window once it shows. */
    static ProjectFrame startFrame() throws Exception {
        // main may return before the window shows, hence the wait.
        RA.main(new String[0]);
        return waitFor(new Callable<ProjectFrame>() {
            public ProjectFrame call() {
                ProjectFrame f = AppContext.getInstance().getMainFrame();
                // Null means not yet, and waitFor keeps asking until a showing main window is
                // there.
                return f != null && f.isShowing() ? f : null;
            }
        });
    }

    @Test
    void startShowsTheMainWindowWithItsMenus() throws Exception {
        assertEquals(ProductInfo.productName, frame.getTitle());
        JMenuBar bar = frame.getJMenuBar();
        assertEquals("File", bar.getMenu(0).getText());
        // Help is always the last menu of the bar.
        assertEquals("Help", bar.getMenu(bar.getMenuCount() - 1).getText());
        assertEquals(java.util.Arrays.asList("New Project", "New Diagram", "Open Project", "Save Project",
                "Save Project as", "Close Project", "Import XML", "Import Excel", "Export Excel",
                "Export Diagram as Image", "Import Rose Project", "Exit"), itemTexts(bar.getMenu(0)));
        assertEquals("About " + ProductInfo.productName + "...", bar.getMenu(bar.getMenuCount() - 1).getItem(0).getText());
    }

    @Test
    void aboutShowsTheProductAndItsVersion() throws Exception {
        final JMenuItem about = frame.getJMenuBar().getMenu(frame.getJMenuBar().getMenuCount() - 1).getItem(0);
        // invokeLater lets the test thread go on to wait for the dialog even if the click blocks
        // until the dialog closes.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                about.doClick();
            }
        });
        final JDialog dialog = showingDialog();
        List<String> texts = new ArrayList<String>();
        collectLabels(dialog.getContentPane(), texts);
        assertTrue(texts.contains(ProductInfo.productName), texts.toString());
        assertTrue(texts.contains("Version " + ProductEdition.version), texts.toString());
        final AtomicReference<AbstractButton> close = new AtomicReference<AbstractButton>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Close is the dialog's default button, so the check on its text comes after the
                // click.
                close.set(dialog.getRootPane().getDefaultButton());
                close.get().doClick();
            }
        });
        assertEquals("Close", close.get().getText());
        // Waits until the dialog no longer shows.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return dialog.isShowing() ? null : Boolean.TRUE;
            }
        });
    }

    /**
     * Gives the texts of the menu's items in order; JMenu.getItem gives null for a separator,
     * which is skipped.
     */
    static List<String> itemTexts(JMenu menu) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < menu.getItemCount(); i++) {
            if (menu.getItem(i) != null) {
                texts.add(menu.getItem(i).getText());
            }
        }
        return texts;
    }

    /**
     * Collects label texts depth first in component order; a label's own children are not
     * searched.
     */
    static void collectLabels(Container container, List<String> texts) {
        for (Component c : container.getComponents()) {
            if (c instanceof JLabel) {
                texts.add(((JLabel) c).getText());
            } else if (c instanceof Container) {
                collectLabels((Container) c, texts);
            }
        }
    }

    /** Waits for a dialog to show and gives it. */
    static JDialog showingDialog() throws Exception {
        // Gives the first showing dialog in Window.getWindows order; with several showing, this
        // code does not fix which one.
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

    /**
     * Asks the condition on the event thread up to 100 times with 50 ms sleeps between tries,
     * about 5 seconds, and stops at the first non-null result.
     */
    static <T> T waitFor(final Callable<T> condition) throws Exception {
        final AtomicReference<T> result = new AtomicReference<T>();
        for (int i = 0; i < 100 && result.get() == null; i++) {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    try {
                        result.set(condition.call());
                    } catch (Exception e) {
                        // invokeAndWait reports this as an InvocationTargetException to the test
                        // thread.
                        throw new IllegalStateException(e);
                    }
                }
            });
            if (result.get() == null) {
                Thread.sleep(50);
            }
        }
        // All 100 tries gave null.
        assertNotNull(result.get(), "timed out");
        return result.get();
    }
}
