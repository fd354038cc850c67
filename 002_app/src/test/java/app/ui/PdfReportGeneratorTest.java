package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The PDF report of a diagram is written as XSL-FO and rendered to a PDF file by FOP. */
class PdfReportGeneratorTest {

    @TempDir
    File folder;

    @Test
    void writesAPdfOfTheDiagram() throws Exception {
        final ProjectFrame frame = startFrame();
        final File pdf = new File(folder, "report.pdf");
        // Everything runs inside invokeAndWait, so the file is complete before it is read below.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                Diagram2 diagram = AppContext.getInstance().getProject().getModelRepository().createDiagram("ClassDiagram");
                diagram.createNode("Class");
                new PdfReportGenerator().generate(diagram, null, new ReportPanel(), new String[] {"Overview"}, pdf, frame);
            }
        });
        byte[] head = new byte[4];
        InputStream in = new FileInputStream(pdf);
        try {
            // A short read would mean the file is empty or cut off.
            assertEquals(4, in.read(head));
        } finally {
            in.close();
        }
        // A PDF file starts with "%PDF". ISO-8859-1 maps each byte to exactly one character.
        assertEquals("%PDF", new String(head, "ISO-8859-1"));
    }
}
