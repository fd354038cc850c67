/*
 * Checks IconChooserPanel on the event dispatch thread. Its IconLabel's preferred size follows the
 * icon set, and choosing a file that holds no image through Choose... keeps the current icon and
 * raises nothing. The click runs from invokeLater so the modal file chooser blocks that event
 * rather than the test thread. The test thread then finds the shown chooser and approves the file.
 */
package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The icon chooser: its label's size follows the icon shown; Choose... takes an image file. */
class IconChooserPanelTest {

    /**
     * JUnit gives each test a fresh temporary folder, where the text file is written.
     */
    @TempDir
    File folder;

    @Test
    void theLabelIsAsLargeAsTheIconChosen() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                IconChooserPanel panel = new IconChooserPanel();
                JLabel label = (JLabel) FormatShapesTest.find(panel, IconLabel.class, null);
                // The preferred size is asked once before the icon changes, so the later 120x90
                // must come from the new icon rather than an earlier computed size.
                label.getPreferredSize();
                panel.setIconValue(new ImageIcon(new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB)));
                assertEquals(new Dimension(120, 90), label.getPreferredSize());
            }
        });
    }

    @Test
    void aFileThatIsNoImageLeavesTheIconAsItWas() throws Exception {
        final File notes = new File(folder, "notes.txt");
        Files.write(notes.toPath(), "no image".getBytes(StandardCharsets.UTF_8));
        final IconChooserPanel panel = new IconChooserPanel();
        final ImageIcon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB));
        final AtomicReference<Throwable> failure = new AtomicReference<Throwable>();
        // doClick opens a modal chooser and does not return until it closes, so it is queued with
        // invokeLater instead of run through onEdt. Anything thrown is kept in failure for the
        // last check.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                panel.setIconValue(icon);
                try {
                    ((JButton) FormatShapesTest.find(panel, JButton.class, "Choose...")).doClick();
                } catch (Throwable t) {
                    failure.set(t);
                }
            }
        });
        // The chooser is taken from the dialog the click shows.
        final JFileChooser chooser = ToolbarActionTest.find(showingDialog().getContentPane(), JFileChooser.class);
        onEdt(new Runnable() {
            public void run() {
                // notes.txt holds plain text, so no image can be read from the approved file.
                chooser.setSelectedFile(notes);
                chooser.approveSelection();
            }
        });
        onEdt(new Runnable() {
            public void run() {
                // Both the stored failure and the panel's icon are read on the EDT; the original
                // icon object must still be there.
                assertNull(failure.get());
                assertSame(icon, panel.getIconValue());
            }
        });
    }
}
