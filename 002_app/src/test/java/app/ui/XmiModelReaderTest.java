package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Import XMI... of an XMI 1.0 file (XMI.content › Model_Management.Model), whose records
 * XmiModelReader hands to the import.
 */
class XmiModelReaderTest {

    @TempDir
    File folder;

    @Test
    void theClassesOfAnXmi10ModelComeIn() throws Exception {
        final ProjectFrame frame = startFrame();
        final File file = new File(folder, "shop.xml");
        Files.write(file.toPath(), ("<XMI xmi.version=\"1.0\"><XMI.header/><XMI.content>"
                + "<Model_Management.Model xmi.id=\"m1\" name=\"Shop\"><Foundation.Core.Namespace.ownedElement>"
                + "<Foundation.Core.Class xmi.id=\"c1\" name=\"Order\"/>"
                + "</Foundation.Core.Namespace.ownedElement></Model_Management.Model></XMI.content></XMI>")
                .getBytes("UTF-8"));
        // The new project leaves the root empty, so the imported class is the root's first child
        // at index 0 below.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        // The file holds a Model and a Class, yet the count is 1, and the root's first child is
        // the class.
        assertEquals("1 model elements imported from " + file.getPath() + ".", XmiActionsTest.run(new Runnable() {
            public void run() {
                new ImportXmiAction().importFrom(file);
            }
        }, JOptionPane.INFORMATION_MESSAGE));
        ModelElement2 order = AppContext.getInstance().getProject().getRoot().toChildrenArray()[0];
        assertEquals("Class", order.getModelType());
        assertEquals("Order", order.getName());
    }

    @Test
    void anXmi10FileNamingItsDtdComesIn() throws Exception {
        File file = new File(folder, "rose.xml");
        // No uml13.dtd exists beside the file in the fresh folder, so this passes only if reading
        // does not need the DTD.
        Files.write(file.toPath(), ("<!DOCTYPE XMI SYSTEM \"uml13.dtd\"><XMI xmi.version=\"1.0\"><XMI.content>"
                + "<Model_Management.Model xmi.id=\"m1\" name=\"Shop\"><Foundation.Core.Namespace.ownedElement>"
                + "<Foundation.Core.Class xmi.id=\"c1\" name=\"Order\"/>"
                + "</Foundation.Core.Namespace.ownedElement></Model_Management.Model></XMI.content></XMI>")
                .getBytes("UTF-8"));
        // No frame or dialog here: XmiProjectImporter returns the imported count for a bare
        // Project2.
        assertEquals(1, new XmiProjectImporter().importFile(new Project2(), file));
    }
}
