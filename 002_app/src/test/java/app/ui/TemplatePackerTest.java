package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The template packer (PackerFrame, its own start): File > Pack writes the profile's template
 * files into its output file and says so.
 */
class TemplatePackerTest {

    @TempDir
    File folder;

    @Test
    void packWritesTheTemplateFilesIntoTheOutputZip() throws Exception {
        final File template = new File(folder, "class.vm");
        Files.write(template.toPath(), "$class.name".getBytes("UTF-8"));
        final AtomicReference<PackerFrame> frame = new AtomicReference<PackerFrame>();
        onEdt(new Runnable() {
            public void run() {
                frame.set(new PackerFrame());
                frame.get().getPanel().addFiles(new File[] {template});
                // The output name has no extension; packing writes java.zip beside it.
                frame.get().getPanel().getProfile().setOutputFile(new File(folder, "java"));
            }
        });
        // This is the sixth item of the first menu; the text check fails if the menu order
        // changes.
        final JMenuItem pack = frame.get().getJMenuBar().getMenu(0).getItem(5);
        assertEquals("Pack", pack.getText());
        // Posted because packing ends in a modal message that would block until closed.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                pack.doClick();
            }
        });
        final JDialog said = showingDialog();
        onEdt(new Runnable() {
            public void run() {
                said.dispose();
                frame.get().dispose();
            }
        });
        ZipFile zip = new ZipFile(new File(folder, "java.zip"));
        try {
            assertNotNull(zip.getEntry("class.vm"));
            // Besides the template files, the pack always holds a template.properties.
            assertNotNull(zip.getEntry("template.properties"));
        } finally {
            zip.close();
        }
    }

    @Test
    void saveAfterAFileThatIsNoProfileFailedToOpenLeavesThatFileAlone() throws Exception {
        final File notes = new File(folder, "notes.xml");
        Files.write(notes.toPath(), "<notes/>".getBytes("UTF-8"));
        final AtomicReference<PackerFrame> frame = new AtomicReference<PackerFrame>();
        onEdt(new Runnable() {
            public void run() {
                frame.set(new PackerFrame());
            }
        });
        // Item 1 opens a modal file chooser, so it is clicked through invokeLater.
        click(frame.get().getJMenuBar().getMenu(0).getItem(1));
        final JFileChooser open = ToolbarActionTest.find(showingDialog().getContentPane(), JFileChooser.class);
        onEdt(new Runnable() {
            public void run() {
                open.setSelectedFile(notes);
                open.approveSelection();
            }
        });
        // Item 2 saves after the open failed, since notes.xml is no profile.
        click(frame.get().getJMenuBar().getMenu(0).getItem(2));
        // An empty task run and waited for on the event thread lets the save click, queued before
        // it, finish first.
        onEdt(new Runnable() {
            public void run() {
            }
        });
        // The failed file is not overwritten; Save As is offered instead.
        assertEquals("<notes/>", new String(Files.readAllBytes(notes.toPath()), "UTF-8"));
        final JFileChooser saveAs = ToolbarActionTest.find(showingDialog().getContentPane(), JFileChooser.class);
        onEdt(new Runnable() {
            public void run() {
                saveAs.cancelSelection();
                frame.get().dispose();
            }
        });
    }

    private static void click(final JMenuItem item) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                item.doClick();
            }
        });
    }
}
