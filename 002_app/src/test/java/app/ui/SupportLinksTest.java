package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Help > About...: below the product's version, the links "Online User's Guide" (the address the
 * option help.userGuideAddress holds) and "Online support"; an address the browser cannot take is
 * reported.
 */
class SupportLinksTest {

    @Test
    void theUserGuideLinkOpensTheAddressOfTheOption() throws Exception {
        final ProjectFrame frame = startFrame();
        // About... is expected as the first item of the menu bar's last menu.
        final JMenuItem about = frame.getJMenuBar().getMenu(frame.getJMenuBar().getMenuCount() - 1).getItem(0);
        // The About dialog is modal, so it is opened later from the event queue.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                about.doClick();
            }
        });
        final JDialog dialog = showingDialog();
        final List<JLabel> links = new ArrayList<JLabel>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                collectLinks(dialog.getContentPane(), links);
            }
        });
        assertEquals("Online User's Guide", links.get(0).getText());
        assertEquals("Online support", links.get(1).getText());

        // An address the browser cannot take must give a message that names it.
        Settings.getInstance().put(UserGuideLinkListener.ADDRESS_OPTION, "no address:\\guide");
        try {
            assertTrue(clickAndReadMessage(links.get(0), dialog).contains("Cannot open the link no address:\\guide."));
            // With the option unset, the message names the option instead.
            Settings.getInstance().put(UserGuideLinkListener.ADDRESS_OPTION, null);
            assertTrue(clickAndReadMessage(links.get(0), dialog).contains("help.userGuideAddress"));
        } finally {
            // The option is cleared and the dialog hidden even if an assertion fails, so later
            // tests start without either.
            Settings.getInstance().put(UserGuideLinkListener.ADDRESS_OPTION, null);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    dialog.setVisible(false);
                }
            });
        }
    }

    /** Clicks the link, waits for the message shown over the About dialog, closes it and gives its texts. */
    private static String clickAndReadMessage(final JLabel link, final JDialog about) throws Exception {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The click lands at (1, 1), inside the label.
                link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1,
                        1, false, MouseEvent.BUTTON1));
            }
        });
        final JDialog message = waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (Window w : Window.getWindows()) {
                    // The message is any other showing dialog; the About dialog stays open under
                    // it.
                    if (w instanceof JDialog && w != about && w.isShowing()) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        final List<String> texts = new ArrayList<String>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ApplicationLauncherTest.collectLabels(message.getContentPane(), texts);
                message.dispose();
            }
        });
        // List.toString joins all the labels, so the callers' contains checks look at every text
        // line.
        return texts.toString();
    }

    private static void collectLinks(Container container, List<JLabel> links) {
        for (Component c : container.getComponents()) {
            if (c instanceof LinkLabel) {
                links.add((JLabel) c);
            } else if (c instanceof Container) {
                collectLinks((Container) c, links);
            }
        }
    }
}
