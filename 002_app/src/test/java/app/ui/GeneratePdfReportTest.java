package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tools › Generate PDF Report... on the diagram shown: the file chosen gets the diagram's report,
 * rendered by FOP (PdfReportGenerator).
 */
class GeneratePdfReportTest {

    @TempDir
    File folder;

    @Test
    void theToolsItemWritesTheReportOfTheDiagramShownToThePdfChosen() throws Exception {
        final ProjectFrame frame = startFrame();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                frame.getActiveEditor().getDiagram().createNode("Class").setBounds(20, 20, 100, 60);
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Index 2 is taken to be Tools, so this depends on the menu bar's order.
                JMenu tools = frame.getJMenuBar().getMenu(2);
                tools.doClick();
                for (int i = 0; i < tools.getItemCount(); i++) {
                    JMenuItem item = tools.getItem(i);
                    if (item != null && "Generate PDF Report...".equals(item.getText()) && item.isEnabled()) {
                        // The popup is hidden before the click so it does not stay open over the
                        // file chooser.
                        tools.setPopupMenuVisible(false);
                        item.doClick();
                    }
                }
            }
        });
        final JFileChooser chooser = ToolbarActionTest.find(showingDialog().getContentPane(), JFileChooser.class);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Chosen without an extension; ".pdf" is added, so the file looked for is
                // diagram.pdf.
                chooser.setSelectedFile(new File(folder, "diagram"));
                chooser.approveSelection();
            }
        });
        final File pdf = new File(folder, "diagram.pdf");
        // The report can be written after the chooser closes, so this polls until the file has
        // content.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return pdf.length() > 0 ? Boolean.TRUE : null;
            }
        });
        byte[] head = new byte[4];
        InputStream in = new FileInputStream(pdf);
        try {
            // A short read would leave the header incomplete, so all four bytes are required.
            assertEquals(4, in.read(head));
        } finally {
            in.close();
        }
        // ISO-8859-1 maps each byte to one char, so the header compares as text.
        assertEquals("%PDF", new String(head, "ISO-8859-1"));
    }

}
