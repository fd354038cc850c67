package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * File › Import XML, Import Excel, Export Excel and Export Diagram as Image on the open project:
 * each asks for its file (or folder) and says what it did.
 */
class FileExchangeTest {

    @TempDir
    File folder;

    /**
     * Static because the static helpers run and said reach the frame through it.
     */
    static ProjectFrame frame;

    @Test
    void theFileItemsExportAndImportTheOpenProject() throws Exception {
        frame = startFrame();
        // A one-slot array lets the anonymous Runnable hand the created class back to the test
        // thread.
        final ModelElement2[] order = new ModelElement2[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelElement2 shop = AppContext.getInstance().getProject().getModelRepository().createElement("Model");
                shop.setName("Shop");
                order[0] = shop.createChild("Class", "Order");
                frame.getCommands().newDiagram("ClassDiagram");
                frame.updateActions();
            }
        });
        // Export Excel, then the workbook, edited, read back by Import Excel.
        File xlsx = new File(folder, "shop.xlsx");
        run("Export Excel", xlsx);
        assertTrue(said().contains(" model elements exported to " + xlsx.getPath()));
        Workbook workbook = new XSSFWorkbook(new FileInputStream(xlsx));
        Sheet sheet = workbook.getSheet("Elements");
        // The assertion below relies on this cell holding Order's name as Export Excel laid it
        // out.
        sheet.getRow(2).getCell(2).setCellValue("Purchase Order");
        FileOutputStream out = new FileOutputStream(xlsx);
        workbook.write(out);
        out.close();
        workbook.close();
        run("Import Excel", xlsx);
        // The message is read only to close it, so the next dialog found is the next command's.
        said();
        assertEquals("Purchase Order", order[0].getName());

        // Export Diagram as Image writes a picture of each diagram into the folder chosen.
        final File picture = new File(new File(folder, "images"), "Class Diagram.png");
        run("Export Diagram as Image", picture.getParentFile());
        // No message is read after this export; the test polls for the file instead, and null
        // tells waitFor to keep waiting.
        waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return picture.isFile() ? Boolean.TRUE : null;
            }
        });

        // Import XML adds the models of a file Export XML wrote.
        Project2 other = new Project2();
        other.getModelRepository().createElement("Model").setName("Billing");
        File xml = new File(folder, "billing.xml");
        new XmlProjectExporter().export(other, xml, false, null);
        run("Import XML", xml);
        // The exact text, "1 models" included, is what the command says.
        assertEquals("1 models imported from " + xml.getPath() + ".", said());
        assertTrue(AppContext.getInstance().getProject().getModelRepository().findElement("Model", "Billing") != null);

        // Import Rose Project reads a Rose model's logical view into a new model.
        File mdl = new File(folder, "store.mdl");
        // Category "store" holds class "Invoice" inside the logical view, which is why the
        // assertion below expects "store" as Invoice's parent.
        java.nio.file.Files.write(mdl.toPath(), ("(object Petal\n    version    \t45)\n\n"
                + "(object Design \"Logical View\"\n  root_category \t(object Class_Category \"Logical View\"\n"
                + "   logical_models \t(list unit_reference_list\n    (object Class_Category \"store\"\n"
                + "     logical_models \t(list unit_reference_list\n"
                + "      (object Class \"Invoice\" quid \"1\"))))))\n").getBytes("ISO-8859-1"));
        run("Import Rose Project", mdl);
        said();
        ModelElement2 invoice = AppContext.getInstance().getProject().getModelRepository().findElement("Class", "Invoice");
        assertEquals("store", invoice.getParent().getName());

    }

    /** Clicks the File item and chooses the file in the dialog it shows. */
    private static void run(final String text, final File file) throws Exception {
        // invokeLater, not invokeAndWait: the item opens a modal file chooser, and a modal dialog
        // blocks the EDT call until it closes, so waiting on it here would hang.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JMenu menu = frame.getJMenuBar().getMenu(0);
                for (int i = 0; i < menu.getItemCount(); i++) {
                    JMenuItem item = menu.getItem(i);
                    // A disabled item is skipped without notice, and showingDialog below then
                    // waits for a dialog that never comes.
                    if (item != null && text.equals(item.getText()) && item.isEnabled()) {
                        item.doClick();
                    }
                }
            }
        });
        // The chooser is found only once the click queued above has shown it.
        final JFileChooser chooser = ToolbarActionTest.find(showingDialog().getContentPane(), JFileChooser.class);
        onEdt(new Runnable() {
            public void run() {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
        });
    }

    /** The message shown after the command, closed. */
    private static String said() throws Exception {
        final JDialog dialog = showingDialog();
        final String[] text = new String[1];
        onEdt(new Runnable() {
            public void run() {
                JOptionPane pane = ToolbarActionTest.find(dialog.getContentPane(), JOptionPane.class);
                text[0] = pane == null ? "" : String.valueOf(pane.getMessage());
                // Disposing the modal message returns control to the command that showed it.
                dialog.dispose();
            }
        });
        return text[0];
    }

}
