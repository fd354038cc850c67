package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * Toolbar › Report... on the open project: a PDF and a Word report, and a file that cannot be
 * written.
 */
class ProjectReportTest {

    /**
     * One frame is started once and shared by every test; each test opens a fresh project in it
     * through openProjectWithADiagram.
     */
    static ProjectFrame frame;

    @TempDir
    File folder;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    /**
     * The project is built on the event thread, and the returned action works on whatever project
     * is current.
     */
    private static GenerateReportAction openProjectWithADiagram() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                frame.getActiveEditor().getDiagram().createNode("Class").setBounds(20, 20, 100, 60);
                // "Check stock" is the text the report checks look for.
                AppContext.getInstance().getProject().getModelRepository().createElement("Ordering").setName("Check stock");
                frame.updateActions();
            }
        });
        return new GenerateReportAction();
    }

    @Test
    void theReportButtonWritesThePdfChosenWithTheOptionsBesideIt() throws Exception {
        openProjectWithADiagram();
        final File file = new File(folder, "report");
        // invokeLater, not invokeAndWait, since the click opens a modal chooser that would block
        // until it closes.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                reportButton(frame.getContentPane()).doClick();
            }
        });
        final JFileChooser chooser = ToolbarActionTest.find(showingDialog().getContentPane(), JFileChooser.class);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The accessory's first and third buttons turn off the diagram pictures and make
                // the file read-only, as asserted below.
                ReportPanel options = (ReportPanel) chooser.getAccessory();
                ((javax.swing.AbstractButton) options.getComponent(0)).doClick();
                ((javax.swing.AbstractButton) options.getComponent(2)).doClick();
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
        });
        // A name chosen without an extension gets ".pdf" added.
        final File pdf = new File(folder, "report.pdf");
        // The report is written in the background, so this polls until the file has content.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return pdf.length() > 0 ? Boolean.TRUE : null;
            }
        });
        PdfReader reader = new PdfReader(pdf.getPath());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        assertTrue(text.contains("Untitled"), text);
        assertTrue(text.contains("Class Diagram"), text);
        assertTrue(text.contains("Check stock"), text);
        assertEquals("Untitled", reader.getInfo().get("Title"));
        // Without the diagram pictures and read-only, as chosen beside the file.
        assertEquals(null, reader.getPageN(1).getAsDict(com.lowagie.text.pdf.PdfName.RESOURCES)
                .getAsDict(com.lowagie.text.pdf.PdfName.XOBJECT));
        // Read-only shows up as an encrypted PDF.
        assertTrue(reader.isEncrypted());
        reader.close();

        // With the chooser's all-files filter, a name without an extension is written as a PDF.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                reportButton(frame.getContentPane()).doClick();
            }
        });
        // Waits for the chooser's dialog to show again after the second click.
        final JFileChooser allFiles = waitFor(new Callable<JFileChooser>() {
            public JFileChooser call() {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && ToolbarActionTest.find(((JDialog) w).getContentPane(), JFileChooser.class) != null) {
                        return ToolbarActionTest.find(((JDialog) w).getContentPane(), JFileChooser.class);
                    }
                }
                return null;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Switches to the accept-all filter before picking the file.
                allFiles.setFileFilter(allFiles.getAcceptAllFileFilter());
                allFiles.setSelectedFile(new File(folder, "plain"));
                allFiles.approveSelection();
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return new File(folder, "plain.pdf").length() > 0 ? Boolean.TRUE : null;
            }
        });
    }

    @Test
    void aWordReportHasAHeadingAndABookmarkPerElement() throws Exception {
        GenerateReportAction action = openProjectWithADiagram();
        File file = new File(folder, "report.docx");
        // generate writes before returning; the extension of the file decides Word or PDF.
        assertTrue(action.generate(file));
        ZipFile zip = new ZipFile(file);
        try {
            assertTrue(zip.getEntry("[Content_Types].xml") != null);
            String xml = new String(readAll(zip.getInputStream(zip.getEntry("word/document.xml"))), "UTF-8");
            assertTrue(xml.contains("Check stock (Ordering)") || xml.contains("Check stock ("), xml);
            // The first bookmark's end, with id 1.
            assertTrue(xml.contains("<w:bookmarkEnd w:id=\"1\"/>"), xml);
            assertTrue(xml.contains("w:fldCharType=\"separate\""), xml);
            // The table of contents of TocOptions' defaults: its title, then headings 1 to 3.
            assertTrue(xml.matches("(?s).*w:val=\"TOCTitle\"/>\\s*</w:pPr>\\s*<w:r>\\s*<w:t>Table of Contents</w:t>.*"), xml);
            assertTrue(xml.contains(">TOC \\o \"1-3\" \\h<"), xml);
        } finally {
            zip.close();
        }
    }

    @Test
    void aDatabaseTablesDetailsAndItsColumnsDefinitionsAreInTheReport() throws Exception {
        GenerateReportAction action = openProjectWithADiagram();
        ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
        DbTable table = (DbTable) repository.createElement("DBTable");
        table.setName("ORDERS");
        table.setSchema("shop");
        DbColumn id = (DbColumn) table.createChild("DBColumn", "ID");
        id.setSqlType(java.sql.Types.INTEGER);
        id.setPrimaryKey(true);
        DbColumn version = (DbColumn) table.createChild("DBColumn", "VERSION");
        version.setSqlType(java.sql.Types.INTEGER);
        version.setNullable(true);
        table.setVersionColumn(version);
        File file = new File(folder, "tables.docx");
        assertTrue(action.generate(file));
        ZipFile zip = new ZipFile(file);
        try {
            String xml = new String(readAll(zip.getInputStream(zip.getEntry("word/document.xml"))), "UTF-8");
            assertTrue(xml.contains("<w:t>Table Details:</w:t>"), xml);
            assertTrue(xml.contains("<w:t>Version Column: VERSION</w:t>"), xml);
            assertTrue(xml.contains("<w:t>Schema: shop</w:t>"), xml);
            assertTrue(xml.contains("<w:t>Type: Table</w:t>"), xml);
            // The primary key column gets NOT NULL; the nullable VERSION column gets no
            // constraint.
            assertTrue(xml.contains("<w:t>Create Statement: ID INTEGER NOT NULL</w:t>"), xml);
            assertTrue(xml.contains("<w:t>Create Statement: VERSION INTEGER</w:t>"), xml);
        } finally {
            zip.close();
        }
    }

    @Test
    void theRequirementsSectionsListTermsRequirementsAndAssumptions() throws Exception {
        GenerateReportAction action = openProjectWithADiagram();
        final Diagram2[] diagrams = {frame.getActiveEditor().getDiagram(), null};
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newDiagram("UseCaseDiagram");
                diagrams[1] = frame.getActiveEditor().getDiagram();
            }
        });
        ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
        ModelElement2 term = repository.createElement("Glossary");
        term.setName("SKU");
        term.setModelPropertyAsString("documentation", "Stock keeping unit");
        final ModelElement2 useCase = repository.createElement("UseCase");
        useCase.setName("Place order");
        useCase.setModelPropertyAsString("useCaseID", "UC-1");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() { // in one step, so the id manager keeps the ids given
                useCase.createChild("Requirement", "Reserve items").setModelPropertyAsString("requirementID", "R-2");
                useCase.createChild("Requirement", "Check credit").setModelPropertyAsString("requirementID", "R-1");
            }
        });
        ((ElementType) useCase.createChild("TaggedValue", "Assumptions")).setValue("Stock is counted daily");
        // The use case and an actor on the use case diagram; a class on the use case's class diagram.
        ModelElement2 actor = repository.createElement("Actor");
        actor.setName("Customer");
        actor.setModelPropertyAsString("documentation", "Buys goods");
        diagrams[1].createNode("UseCase").setModelElement(useCase);
        diagrams[1].createNode("Actor").setModelElement(actor);
        ModelElement2 order = repository.createElement("Class");
        order.setName("Order");
        order.setModelPropertyAsString("documentation", "What a customer buys");
        diagrams[0].createNode("Class").setModelElement(order);
        ModelElement2 total = order.createChild("Attribute", "total");
        total.setModelPropertyAsString("type", "double");
        total.setModelPropertyAsString("multiplicity", "1");
        useCase.addSubDiagram(diagrams[0]);
        File file = new File(folder, "requirements.docx");
        assertTrue(action.generate(file));
        ZipFile zip = new ZipFile(file);
        try {
            String xml = new String(readAll(zip.getInputStream(zip.getEntry("word/document.xml"))), "UTF-8");
            // Blanks between tags are dropped, every tag becomes "|", and runs of "|" merge into
            // one, so cells read as one "|"-separated sequence.
            String text = xml.replaceAll(">\\s+<", "><").replaceAll("<[^>]*>", "|").replaceAll("\\|+", "|");
            // Version control: no revisions (a project of no teamwork server), no documents chosen.
            assertTrue(text.contains("|Version Control|Revision History|Date|Version|Author|RACI Chart for this Document|"), text);
            assertTrue(text.contains("|Reference Documents|Document Name|Definition of Terms|"), text);
            assertTrue(text.contains("|Definition of Terms|"), text);
            assertTrue(text.contains("|Term|Definition|SKU|Stock keeping unit|"), text);
            assertTrue(text.contains("|Use Case Descriptions|ID|Name|Description|UC-1|Place order|"), text);
            assertTrue(text.contains("|Role Descriptions|Name|Description|Customer|Buys goods|"), text);
            assertTrue(text.contains("|Business Objects Description|ID|Name|Description|Order|What a customer buys|"), text);
            assertTrue(text.contains("|Place order|Preconditions: |Post-conditions: |"), text);
            // The business objects' descriptions, on a page of their own, with their attributes.
            assertTrue(text.contains("|Business Object Descriptions|"), text);
            assertTrue(text.contains("|Attribute Detail|Name|Type|Description|Constraints|Visibility|Multiplicity|total|double|"), text);
            // The requirements by their ID.
            assertTrue(text.contains("|Notes|R-1|Check credit|R-2|Reserve items|"), text);
            assertTrue(text.contains("|Assumptions|"), text);
            // The assumption is listed under the ID of its use case.
            assertTrue(text.contains("|UC-1|Stock is counted daily|"), text);
        } finally {
            zip.close();
        }
        // The PDF has the part too, its tables as tables.
        File pdf = new File(folder, "requirements.pdf");
        assertTrue(action.generate(pdf));
        PdfReader reader = new PdfReader(pdf.getPath());
        String pages = "";
        // PDF pages are numbered from 1.
        for (int i = 1; i <= reader.getNumberOfPages(); i++) {
            pages += new PdfTextExtractor(reader).getTextFromPage(i);
        }
        reader.close();
        assertTrue(pages.contains("Role Descriptions") && pages.contains("Buys goods"), pages);
    }

    @Test
    void aUseCasesActivityDiagramsAndTheScreensTheirActionsReferToAreInTheReport() throws Exception {
        GenerateReportAction action = openProjectWithADiagram();
        final Diagram2[] diagrams = new Diagram2[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newDiagram("ActivityDiagram");
                diagrams[0] = frame.getActiveEditor().getDiagram();
                frame.getCommands().newDiagram("UserInterfaceDiagram");
                diagrams[1] = frame.getActiveEditor().getDiagram();
            }
        });
        diagrams[1].setName("Checkout screen");
        diagrams[1].setDocumentation("Where the customer pays");
        DiagramElement callout = diagrams[1].createNode("Callout");
        ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
        final ModelElement2 useCase = repository.createElement("UseCase");
        useCase.setName("Place order");
        useCase.addSubDiagram(diagrams[0]);
        ModelElement2 pay = repository.createElement("ActivityAction");
        pay.setName("Pay");
        diagrams[0].createNode("ActivityAction").setModelElement(pay);
        ModelElement2 reference = repository.createElement("Reference", false);
        reference.setModelPropertyAsInt("type", 4);
        // The reference's url holds the callout's id, which ties the action to the screen diagram.
        reference.setModelPropertyAsString("url", callout.getId());
        pay.getModelPropertyAsMetaModelElementCollection("references").add(reference);
        // The actor and the business rule the action refers to by address, and its message.
        pay.setModelPropertyAsString("effect", "Card declined");
        ModelElement2 actor = repository.createElement("Actor");
        actor.setName("Customer");
        ModelElement2 rule = repository.createElement("BusinessRule");
        rule.setName("Pay in full");
        for (ModelElement2 target : new ModelElement2[] {actor, rule}) {
            ModelElement2 byAddress = repository.createElement("Reference", false);
            byAddress.setModelPropertyAsInt("type", 5);
            // These references point to their targets by address rather than by id.
            byAddress.setModelPropertyAsString("url", target.getAddress());
            pay.getModelPropertyAsMetaModelElementCollection("references").add(byAddress);
        }
        // The use case diagram chosen for the report (the selection file beside the saved project)
        // refers to a document.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newDiagram("UseCaseDiagram");
            }
        });
        // After invokeAndWait returns, the active editor holds the new diagram.
        Diagram2 useCases = frame.getActiveEditor().getDiagram();
        useCases.setName("Ordering");
        ModelElement2 document = repository.createElement("Reference", false);
        document.setModelPropertyAsString("url", new File(folder, "Order spec.pdf").getPath());
        useCases.getModelPropertyAsMetaModelElementCollection("references").add(document);
        File project = new File(folder, "shop.vpp");
        // The project is saved so the selection file can sit beside it, named after the project
        // file plus ".report.selection.xml".
        AppContext.getInstance().getProject().saveAs(project, false);
        java.nio.file.Files.write(new File(folder, "shop.vpp.report.selection.xml").toPath(), ("<Selection>"
                + "<SelectedUseCaseDiagrams><SelectedUseCaseDiagram name=\"Ordering\"/></SelectedUseCaseDiagrams>"
                + "</Selection>").getBytes("UTF-8"));
        File file = new File(folder, "screens.docx");
        assertTrue(action.generate(file));
        ZipFile zip = new ZipFile(file);
        try {
            String xml = new String(readAll(zip.getInputStream(zip.getEntry("word/document.xml"))), "UTF-8");
            String text = xml.replaceAll(">\\s+<", "><").replaceAll("<[^>]*>", "|").replaceAll("\\|+", "|");
            assertTrue(text.contains("|Activity Diagram Details|Pre Condition:|Action Item: Pay|Actor|Customer|UI Reference|"
                    + "Business Object|Business Rule(s)|Pay in full|Validation Message|Card declined|Post Condition:|"), text);
            // The list of screens, then the screen on a page of its own with its documentation.
            assertTrue(text.contains("|Reference Documents|Document Name|Order spec.pdf|"), text);
            assertTrue(text.contains("|UI Reference Information|Introduction|"), text);
            // The screen's name appears twice: in the list of screens and as the heading of its
            // own page.
            assertTrue(text.contains("|Checkout screen|Checkout screen|Where the customer pays|"), text);
        } finally {
            zip.close();
        }
    }

    @Test
    void thePdfIsWrittenInTheEncodingChosenBesideTheFileChooser() throws Exception {
        final GenerateReportAction action = openProjectWithADiagram();
        // These letters are outside the standard encoding, so the chosen encoding shows in the
        // font.
        AppContext.getInstance().getProject().getModelRepository().createElement("Ordering").setName("\u0141\u00f3d\u017a");
        final ReportPanel options = new ReportPanel();
        // invokeLater, since the button opens a modal dialog.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((javax.swing.AbstractButton) options.getComponent(3)).doClick();
            }
        });
        final JDialog dialog = showingDialog();
        assertEquals("Select PDF Encoding", dialog.getTitle());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                javax.swing.JList list = ((SelectionPanel) ((Container) dialog.getContentPane()).getComponent(1)).getList();
                // The first entry starts selected; index 1 is the one that gives Cp1250, as the
                // wait below checks.
                assertEquals(0, list.getSelectedIndex());
                list.setSelectedIndex(1);
                dialog.getRootPane().getDefaultButton().doClick();
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Cp1250".equals(options.getPdfEncoding()) ? Boolean.TRUE : null;
            }
        });
        File file = new File(folder, "encoded.pdf");
        assertTrue(action.generate(file, options));
        PdfReader reader = new PdfReader(file.getPath());
        com.lowagie.text.pdf.PdfDictionary fonts = reader.getPageN(1).getAsDict(com.lowagie.text.pdf.PdfName.RESOURCES)
                .getAsDict(com.lowagie.text.pdf.PdfName.FONT);
        // The first font used on page 1.
        com.lowagie.text.pdf.PdfDictionary font = fonts.getAsDict((com.lowagie.text.pdf.PdfName) fonts.getKeys().iterator().next());
        com.lowagie.text.pdf.PdfDictionary encodingDict = (com.lowagie.text.pdf.PdfDictionary) com.lowagie.text.pdf.PdfReader
                .getPdfObject(font.get(com.lowagie.text.pdf.PdfName.ENCODING));
        // Cp1250 differs from the standard encoding in the Central European letters.
        String encoding = String.valueOf(encodingDict.get(com.lowagie.text.pdf.PdfName.DIFFERENCES));
        reader.close();
        // The Lslash glyph name is only there if the text was encoded with Cp1250.
        assertTrue(encoding.contains("Lslash"), encoding);
    }

    @Test
    void aReportThatCannotBeWrittenIsReported() throws Exception {
        final GenerateReportAction action = openProjectWithADiagram();
        // The "missing" folder is never created, so the report cannot be written.
        final File file = new File(new File(folder, "missing"), "report.pdf");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // invokeLater, since the failure is shown in a modal message.
                action.generate(file);
            }
        });
        final JDialog dialog = messageDialog();
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertEquals(JOptionPane.ERROR_MESSAGE, pane.getMessageType());
        assertEquals("Cannot write the report " + file.getPath() + ".", pane.getMessage());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
        // A failed write leaves no partial file behind.
        assertFalse(file.exists());
    }

    @Test
    void publishWritesThePageAndSaysWhere() throws Exception {
        openProjectWithADiagram();
        final File site = new File(folder, "site");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new PublishProjectAction().publish(site);
            }
        });
        final JDialog dialog = messageDialog();
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertEquals(JOptionPane.INFORMATION_MESSAGE, pane.getMessageType());
        assertEquals("The project is published to " + new File(site, "index.html").getPath() + ".", pane.getMessage());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
        // One image, for the project's single diagram.
        assertEquals(1, new File(site, "images").list().length);
    }

    /** Waits for a message to show (the progress dialog of the job shows before it). */
    private static JDialog messageDialog() throws Exception {
        return waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    // Checks the component count first, so dialogs with empty content are skipped
                    // rather than throwing.
                    if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                            && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        // The stream is closed here, so callers pass it in without closing it themselves.
        in.close();
        return out.toByteArray();
    }

    private static javax.swing.AbstractButton reportButton(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof javax.swing.AbstractButton && "Report...".equals(((javax.swing.AbstractButton) c).getText())) {
                return (javax.swing.AbstractButton) c;
            }
            // Searches nested containers depth-first and returns the first button labelled
            // "Report...".
            if (c instanceof Container && reportButton((Container) c) != null) {
                return reportButton((Container) c);
            }
        }
        return null;
    }

}
