package app.ui;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * The commands of the Eclipse plug-in on the project open in the modeler (ProjectAction).
 */
public class ProjectActionController {

    /**
     * Made once when the class loads; every action shares this instance and holds no state of its
     * own.
     */
    private static final ProjectActionController INSTANCE = new ProjectActionController();

    public static ProjectActionController getInstance() {
        return INSTANCE;
    }

    /** Asks for a folder and writes a PNG picture of each diagram of the open project into it. */
    public void exportDiagram() throws IOException {
        // A one-element array lets the task hand the chosen folder back; it is read once invoke
        // returns and stays null when the dialog is cancelled.
        final File[] folder = new File[1];
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                JFileChooser chooser = new JFileChooser();
                chooser.setDialogTitle(Localizer.getInstance().getString("Export Diagrams as Image"));
                chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                if (chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
                    folder[0] = chooser.getSelectedFile();
                }
            }
        });
        if (folder[0] != null) {
            exportDiagrams(folder[0]);
        }
    }

    /**
     * Writes a PNG picture of each diagram of the open project into the folder, named after the
     * diagram ("name.png", "name_2.png" for a second diagram of the name), and gives the files.
     */
    public List<File> exportDiagrams(File folder) throws IOException {
        // With no open project the list comes back empty and the folder is never made.
        List<File> written = new ArrayList<File>();
        Project2 project = ProjectSession.getInstance().getProject();
        if (project == null) {
            return written;
        }
        // An existing folder is kept as it is; failing to make one ends the export before any
        // picture is written.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot make the folder " + folder);
        }
        // Only Diagram2 elements are drawn; other model elements are passed over.
        ModelElement2[] elements = project.getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof Diagram2) {
                BufferedImage image = picture((Diagram2) elements[i]);
                // A diagram without an editor gives no picture, so it gets no file and no entry in
                // the list.
                if (image != null) {
                    // Names are checked only against the files written in this call, not against
                    // files already in the folder.
                    written.add(DiagramEditorController.writeImage(image, fileFor(folder, (Diagram2) elements[i], written)));
                }
            }
        }
        return written;
    }

    private static File fileFor(File folder, Diagram2 diagram, List<File> written) {
        // A blank name falls back to the id, which is used unchanged. In a name, \ / : * ? " < >
        // and | become "_", so "A/B" is written as "A_B.png".
        String name = diagram.getName() == null || diagram.getName().trim().length() == 0 ? diagram.getId()
                : diagram.getName().trim().replaceAll("[\\\\/:*?\"<>|]", "_");
        File file = new File(folder, name + ".png");
        // Numbering starts at 2: a second "Order" gives "Order_2.png" and a third gives
        // "Order_3.png". "A/B" and "A_B" meet here too, so the second of them becomes "A_B_2.png".
        for (int n = 2; written.contains(file); n++) {
            file = new File(folder, name + "_" + n + ".png");
        }
        return file;
    }

    /** A picture of the diagram as its editor shows it, on white; null where it has no editor. */
    private static BufferedImage picture(final Diagram2 diagram) {
        final BufferedImage[] result = new BufferedImage[1];
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                DiagramEditor editor = DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, false);
                if (editor == null || editor.getView() == null) {
                    return;
                }
                JComponent pane = editor.getView().getDiagramPane();
                // A pane that was never shown has no size, so it is sized and laid out before
                // painting. Math.max keeps both sides at 1 or more because BufferedImage rejects a
                // zero width or height.
                pane.setSize(pane.getPreferredSize());
                pane.doLayout();
                BufferedImage image = new BufferedImage(Math.max(1, pane.getWidth()), Math.max(1, pane.getHeight()),
                        BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = image.createGraphics();
                try {
                    // TYPE_INT_RGB starts all black, so the white fill is what shows wherever the
                    // pane paints nothing.
                    g.setColor(java.awt.Color.WHITE);
                    g.fillRect(0, 0, image.getWidth(), image.getHeight());
                    pane.paint(g);
                } finally {
                    g.dispose();
                }
                // The editor's view exists only to draw this picture, so it is disposed once the
                // image is taken.
                editor.getView().dispose();
                result[0] = image;
            }
        });
        return result[0];
    }

    /**
     * Asks for a file and exports the open project to it as XMI, as the modeler's Export XMI
     * command does (ExportXmiAction: ".xmi" is added to a name without an extension, and the result
     * is reported).
     */
    public void exportXMI() {
        final File target = chooseFile("Export XMI", true, ".xmi");
        if (target != null) {
            UiTaskQueue.getInstance().invoke(new Runnable() {
                public void run() {
                    // The file is chosen first, off this task, and then the export runs as a task
                    // on the UI queue.
                    new ExportXmiAction().exportTo(target);
                }
            });
        }
    }


    /**
     * Asks for a workbook and writes the open project's model elements to it
     * (ExcelProjectExporter; ".xlsx" is added to a name without an extension), then says how many.
     */
    public void exportExcel() {
        final File file = chooseFile("Export Excel", true, ".xlsx");
        final Project2 project = ProjectSession.getInstance().getProject();
        // The dialog is shown even when no project is open; a cancel, or no project, ends here
        // without a report.
        if (file == null || project == null) {
            return;
        }
        try {
            int count = new ExcelProjectExporter().export(project, file, false);
            report(Localizer.getInstance().format("{0} model elements exported to {1}.",
                    new String[] {String.valueOf(count), file.getPath()}), JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            Log.logException(e);
            report(Localizer.getInstance().format("Cannot export the project to {0}.", new String[] {file.getPath()}),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Asks for a file and writes the open project to it as XML, with the pictures of its diagrams
     * in the folder beside it (XmlProjectExporter; ".xml" is added to a name without an extension).
     */
    public void exportXML() {
        final File file = chooseFile("Export XML", true, ".xml");
        final Project2 project = ProjectSession.getInstance().getProject();
        if (file == null || project == null) {
            return;
        }
        try {
            int count = new XmlProjectExporter().export(project, file, true, null);
            report(Localizer.getInstance().format("{0} models exported to {1}.",
                    new String[] {String.valueOf(count), file.getPath()}), JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            Log.logException(e);
            report(Localizer.getInstance().format("Cannot export the project to {0}.", new String[] {file.getPath()}),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /** An import may start only on an open project (ImportAction queues nothing otherwise). */
    public boolean prepareImport() {
        // Only checks that a project is open; it does not ask for a file.
        return ProjectSession.getInstance().isOpen();
    }

    /**
     * Asks for a workbook that Export Excel wrote (and the user edited) and reads it into the open
     * project (ExcelProjectExporter); a workbook of another project is refused and reported.
     */
    public void importExcel() {
        final File file = chooseFile("Import Excel", false, null);
        final Project2 project = ProjectSession.getInstance().getProject();
        if (file == null || project == null) {
            return;
        }
        try {
            int count = new ExcelProjectExporter().importInto(project, file, true, null);
            report(Localizer.getInstance().format("{0} model elements changed or added from {1}.",
                    new String[] {String.valueOf(count), file.getPath()}), JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception e) {
            Log.logException(e);
            report(Localizer.getInstance().format("Cannot import {0}: {1}",
                    new String[] {file.getPath(), String.valueOf(e.getMessage())}), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Asks for an XML file that Export XML wrote and adds its models to the open project
     * (XmlProjectExporter); a model the project holds already, or a file that is no such XML, is
     * reported and fails the import. True where the models were added (the project then has a
     * new repository).
     */
    public boolean importXML() {
        final File file = chooseFile("Import XML", false, null);
        final Project2 project = ProjectSession.getInstance().getProject();
        if (file == null || project == null) {
            return false;
        }
        try {
            int count = new XmlProjectExporter().importInto(project, file);
            // The project is marked changed only after importInto returns, so a failed import
            // leaves the flag as it was.
            project.setDirty(true);
            report(Localizer.getInstance().format("{0} models imported from {1}.",
                    new String[] {String.valueOf(count), file.getPath()}), JOptionPane.INFORMATION_MESSAGE);
            return true;
        } catch (Exception e) {
            Log.logException(e);
            report(Localizer.getInstance().format("Cannot import {0}: {1}",
                    new String[] {file.getPath(), String.valueOf(e.getMessage())}), JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * Asks for a BPMN 2.0 file and reads its process into a new business process diagram of the
     * open project (ProcessDiagramImporter), then says what it made; a file that is not BPMN 2.0,
     * or one with a flow that joins nothing, is reported and adds nothing.
     */
    public void importBPMN() {
        // true takes the BPMN reader, false the XPDL reader used by importBizAgi.
        importProcess("Import BPMN", true);
    }

    /**
     * Asks for an XPDL package as BizAgi Process Modeler exports it and reads its process into a
     * new business process diagram of the open project, as importBPMN does for BPMN files.
     */
    public void importBizAgi() {
        importProcess("Import BizAgi", false);
    }

    /**
     * Asks for a Rose model file (.mdl) and reads its logical view into a new model of the open
     * project (RoseModelImporter: packages, classes with their attributes and operations,
     * generalizations, associations), then says how many packages and classes it made; a file
     * that is not a Rose model is reported and adds nothing.
     */
    public void importRose() {
        // The constructor reference builds a new importer, for the open project, on each import.
        importModel("Import Rose Project", RoseModelImporter::new);
    }

    /**
     * Asks for a Rhapsody project file (.rpy) and reads its packages and classes into a new model
     * of the open project (RhapsodyModelImporter: packages, classes with their attributes and
     * operations, the units in the project's folder), then says how many packages and classes it
     * made; a file that is not a Rhapsody archive is reported and adds nothing.
     */
    public void importRhapsody() {
        importModel("Import Telelogic Rhapsody Project", RhapsodyModelImporter::new);
    }

    /**
     * Asks for a NetBeans UML project's model file and reads its packages and classes into a new
     * model of the open project (NetBeansModelImporter), then says how many packages and classes
     * it made; a file without a UML 1.x model is reported and adds nothing.
     */
    public void importNetBeans() {
        importModel("Import NetBeans", NetBeansModelImporter::new);
    }

    /**
     * Asks for a Telelogic System Architect XML export and reads it into the open project
     * (SystemArchitectImporter: its diagrams, definitions and symbols, by their handlers), which
     * logs and reports what it did; the views then show the project as it is.
     */
    public void importSystemArchitect() {
        final File file = chooseFile("Import Telelogic System Architect", false, null);
        final Project2 project = ProjectSession.getInstance().getProject();
        if (file == null || project == null) {
            return;
        }
        // the report is shown over the modeler's frame, or over the root frame in the IDE plug-in
        java.awt.Component parent = ProjectFrame.getInstance() != null || java.awt.GraphicsEnvironment.isHeadless()
                ? ProjectFrame.getInstance() : JOptionPane.getRootFrame();
        // A headless environment keeps ProjectFrame's value even when it is null, so no root frame
        // is asked for there. The import reports its own outcome, and the views are refreshed
        // afterwards.
        SystemArchitectImporter.runImport(project, file, false, true, parent, null, new ProgressReporter() {
        });
        finishImport();
    }

    /**
     * Asks for a file and reads it with the importer made for the open project into a new model,
     * then says how many packages and classes it made; a file the importer cannot read is reported
     * and adds nothing.
     */
    private void importModel(String title, Function<Project2, ModelFileImporter> importerOf) {
        final File file = chooseFile(title, false, null);
        final Project2 project = ProjectSession.getInstance().getProject();
        if (file == null || project == null) {
            return;
        }
        try {
            // A new importer per call means the package and class counts cover this file only.
            ModelFileImporter importer = importerOf.apply(project);
            ModelElement2 model = importer.importModel(file);
            report(Localizer.getInstance().format("{0} packages and {1} classes of {2} imported into the model {3}.",
                    new String[] {String.valueOf(importer.getPackageCount()), String.valueOf(importer.getClassCount()),
                            file.getName(), model.getName()}), JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            Log.logException(e);
            report(Localizer.getInstance().format("Cannot import {0}: {1}",
                    new String[] {file.getPath(), String.valueOf(e.getMessage())}), JOptionPane.ERROR_MESSAGE);
        }
    }

    private void importProcess(String title, boolean bpmn) {
        final File file = chooseFile(title, false, null);
        final Project2 project = ProjectSession.getInstance().getProject();
        if (file == null || project == null) {
            return;
        }
        try {
            ProcessDiagramImporter importer = new ProcessDiagramImporter(project);
            Diagram2 diagram = bpmn ? importer.importBpmn(file) : importer.importXpdl(file);
            report(Localizer.getInstance().format("{0} shapes and {1} connectors of {2} imported into the diagram {3}.",
                    new String[] {String.valueOf(importer.getShapeCount()), String.valueOf(importer.getConnectorCount()),
                            file.getName(), diagram.getName()}), JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            Log.logException(e);
            report(Localizer.getInstance().format("Cannot import {0}: {1}",
                    new String[] {file.getPath(), String.valueOf(e.getMessage())}), JOptionPane.ERROR_MESSAGE);
        }
    }

    /** After an import: the views and the open diagram editors show the project as it is now. */
    public void finishImport() {
        // Runs on the UI queue. Without the plug-in or an active editor with a view, only the
        // panes are refreshed.
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                AppContext.getInstance().getServices().getPaneManager().refresh();
                com.vp.vpsde.ec.VPSDEECPlugin plugin = com.vp.vpsde.ec.VPSDEECPlugin.getInstance();
                AbstractDiagramEditor editor = plugin == null ? null : plugin.getEditorSupport().getActiveEditor();
                if (editor != null && editor.getDiagramEditor() != null && editor.getDiagramEditor().getView() != null) {
                    editor.getDiagramEditor().getView().getDiagramPane().repaint();
                }
            }
        });
    }

    /** A file chosen in a save (or open) dialog, with the extension added to a name that has none; null when cancelled. */
    private static File chooseFile(final String title, final boolean save, final String extension) {
        // Same pattern as exportDiagram: the task fills the array, and it is read after invoke
        // returns.
        final File[] file = new File[1];
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                JFileChooser chooser = new JFileChooser();
                chooser.setDialogTitle(Localizer.getInstance().getString(title));
                int answer = save ? chooser.showSaveDialog(null) : chooser.showOpenDialog(null);
                if (answer == JFileChooser.APPROVE_OPTION) {
                    file[0] = chooser.getSelectedFile();
                }
            }
        });
        // Only the file's own name is checked, so a dot in a folder name does not count. "report"
        // becomes "report.xlsx", while "report.v1" is kept as it is. Open dialogs pass no
        // extension and return the file unchanged.
        if (file[0] != null && extension != null && file[0].getName().indexOf('.') < 0) {
            return new File(file[0].getPath() + extension);
        }
        return file[0];
    }

    /**
     * Shown through the UI queue, so callers on any thread can report.
     */
    private static void report(final String message, final int type) {
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                DialogUtil.showMessage(ProjectFrame.getInstance(), message, ProductInfo.productName, type);
            }
        });
    }

    /** Runs the modeler's ERwin Project (XML) import, where the edition offers it (ImportErwinAction). */
    public void importERwinProjectXml() {
        runCommand(new ImportErwinAction());
    }

    /** Runs the modeler's Rational Model import, where the edition offers it (RationalImportAction). */
    public void importRationalModel() {
        runCommand(new RationalImportAction());
    }

    /**
     * Import Rational DNX: a Rational model too, so it runs the modeler's Rational Model import, where
     * the edition offers it (RationalImportAction), with its checks.
     */
    public void importRationalDNX() {
        // The same command as importRationalModel, so the two menu entries behave alike.
        runCommand(new RationalImportAction());
    }

    /**
     * Opens the ElaborView Manager, the manager of the ElaborView projects, as the modeler's
     * "ElaborView Manager..." command does (ElaborViewAction).
     */
    public void openProjectManager() {
        AppContext.getInstance().getWorkspace().getDiagramManager().getElaborView().open();
    }

    /** Performs the modeler's command on the event thread, as its menu item does: only while it is active. */
    private static void runCommand(final ToolbarAction command) {
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                // The event's source is the command itself and its command string is null.
                command.getAction().actionPerformed(new java.awt.event.ActionEvent(command, java.awt.event.ActionEvent.ACTION_PERFORMED, null));
            }
        });
    }

    /**
     * Asks for a file and writes the open project's report to it as a Word document (ProjectReport,
     * every model element; ".docx" is added to a name without an extension), then reports it.
     */
    public void exportMSWord() {
        final File file = chooseFile("Export MS Word", true, ".docx");
        final Project2 project = ProjectSession.getInstance().getProject();
        if (file == null || project == null) {
            return;
        }
        try {
            new ProjectReport(project).writeWord(file);
            report(Localizer.getInstance().format("Report written to {0}.", new String[] {file.getPath()}),
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            Log.logException(e);
            report(Localizer.getInstance().format("Cannot export the project to {0}.", new String[] {file.getPath()}),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Exports the active editor's business process diagram as XPDL, as its popup menu's Export
     * XPDL... does (XpdlExportAction: asks for the file, reports the result); without such a
     * diagram it says so.
     */
    public void exportXPDL() {
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                com.vp.vpsde.ec.VPSDEECPlugin plugin = com.vp.vpsde.ec.VPSDEECPlugin.getInstance();
                AbstractDiagramEditor editor = plugin == null ? null : plugin.getEditorSupport().getActiveEditor();
                Diagram2 diagram = editor == null ? null : editor.getDiagram();
                java.awt.Component view = editor == null || editor.getDiagramEditor() == null
                        || editor.getDiagramEditor().getView() == null ? null : editor.getDiagramEditor().getView().getDiagramPane();
                // A null diagram also fails this check, and the message then appears with no
                // parent when there is no view.
                if (!(diagram instanceof ProcessInfo)) {
                    DialogUtil.showMessage(view, Localizer.getInstance().getText("Open a business process diagram to export it as XPDL."));
                    return;
                }
                // From here the export action asks for the file and reports the result itself.
                new XpdlExportAction(new PluginHost(diagram, view), diagram).performAction(null, null, null);
            }
        });
    }
    /**
     * Asks for a Word document and reads its Business Use Case Requirements Details (as Export MS
     * Word writes them) into the open project's use cases (WordUseCaseImporter: each use case's
     * preconditions, post-conditions and requirements; a use case of a new name is made), then
     * says how many were added and updated; a file that is no Word document, or has no such
     * section, is reported and changes nothing.
     */
    public void importMSWord() {
        final File file = chooseFile("Import MS Word to Use Case Model Element", false, null);
        final Project2 project = ProjectSession.getInstance().getProject();
        if (file == null || project == null) {
            return;
        }
        try {
            WordUseCaseImporter importer = new WordUseCaseImporter(project);
            importer.importInto(file);
            report(Localizer.getInstance().format("{0} use cases added and {1} updated from {2}.",
                    new String[] {String.valueOf(importer.getAddedCount()), String.valueOf(importer.getUpdatedCount()),
                            file.getName()}), JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            Log.logException(e);
            report(Localizer.getInstance().format("Cannot import {0}: {1}",
                    new String[] {file.getPath(), String.valueOf(e.getMessage())}), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Asks for a file and writes a copy of the open project's model to it, as the other IDE
     * integrations' Export Project do (ModelManager.exportProject; ".vpp" is added to a name
     * without an extension; the project keeps its own file), then says how many model elements
     * it holds; a file that cannot be written is reported.
     */
    public void exportUMLModel() {
        final File file = chooseFile("Export UML Model", true, ProjectCommands.PROJECT_EXTENSION);
        final Project2 project = ProjectSession.getInstance().getProject();
        if (file == null || project == null) {
            return;
        }
        try {
            // Writes a copy, and the project keeps its own file. A write failure arrives as an
            // UncheckedIOException, and its cause is what gets logged.
            project.saveAs(file, true);
            // The count is the number of repository elements after the save, not a figure returned
            // by the save.
            report(Localizer.getInstance().format("{0} model elements exported to {1}.",
                    new String[] {String.valueOf(project.getModelRepository().toElementArray().length), file.getPath()}),
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (java.io.UncheckedIOException e) {
            Log.logException(e.getCause());
            report(Localizer.getInstance().format("Cannot export the project to {0}.", new String[] {file.getPath()}),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Asks for a file and writes the active editor's business process diagram to it as BPMN 2.0
     * (BpmnProcessWriter; ".bpmn" is added to a name without an extension), then says how many
     * shapes and connectors it wrote; without such a diagram it says so and asks for nothing, and a
     * connector that joins nothing is reported and nothing is written.
     */
    public void exportBPMN() {
        com.vp.vpsde.ec.VPSDEECPlugin plugin = com.vp.vpsde.ec.VPSDEECPlugin.getInstance();
        AbstractDiagramEditor editor = plugin == null ? null : plugin.getEditorSupport().getActiveEditor();
        Diagram2 diagram = editor == null ? null : editor.getDiagram();
        // The diagram type is checked before any dialog, so without a business process diagram no
        // file is asked for.
        if (diagram == null || !ProcessInfo.DIAGRAM_TYPE.equals(diagram.getDiagramType())) {
            report(Localizer.getInstance().getText("Open a business process diagram to export it as BPMN."),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        final File file = chooseFile("Export BPMN", true, ".bpmn");
        if (file == null) {
            return;
        }
        try {
            BpmnProcessWriter writer = new BpmnProcessWriter();
            writer.write(diagram, file);
            report(Localizer.getInstance().format("{0} shapes and {1} connectors of {2} exported to {3}.",
                    new String[] {String.valueOf(writer.getShapeCount()), String.valueOf(writer.getConnectorCount()),
                            diagram.getName(), file.getPath()}), JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception e) {
            Log.logException(e);
            report(Localizer.getInstance().format("Cannot export {0}: {1}",
                    new String[] {diagram.getName(), String.valueOf(e.getMessage())}), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Asks for a file and writes to it, per kind of shape of the open project's diagrams, the format
     * (line and fill colours, font) of the first shape of that kind that has one of its own, as
     * properties ("Class.foreground=#000000"; ".properties" is added to a name without an
     * extension), then says how many kinds it wrote.
     */
    public void exportDefaultDiagramElementFormat() {
        final File file = chooseFile("Export Default Diagram Element Formats", true, ".properties");
        final Project2 project = ProjectSession.getInstance().getProject();
        if (file == null || project == null) {
            return;
        }
        java.util.Properties formats = new java.util.Properties();
        // Records the kinds already written, so the first shape of a kind that has a colour or
        // font of its own decides that kind. Shapes with nothing of their own do not claim a kind,
        // and the size of this set is the reported count.
        java.util.Set<String> types = new java.util.TreeSet<String>();
        Diagram2[] diagrams = project.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            DiagramElement[] shapes = diagrams[i].getDiagramElements();
            for (int j = 0; j < shapes.length; j++) {
                String type = shapes[j].getShapeType();
                if (types.contains(type)
                        || shapes[j].getForeground() == null && shapes[j].getBackground() == null && shapes[j].getFont() == null) {
                    continue;
                }
                types.add(type);
                if (shapes[j].getForeground() != null) {
                    formats.setProperty(type + ".foreground", colourText(shapes[j].getForeground()));
                }
                if (shapes[j].getBackground() != null) {
                    formats.setProperty(type + ".background", colourText(shapes[j].getBackground()));
                }
                java.awt.Font font = shapes[j].getFont();
                if (font != null) {
                    // Written in the form Font.decode reads back on import; Arial, bold, size 12
                    // gives "Arial-BOLD-12".
                    String style = font.isBold() ? (font.isItalic() ? "BOLDITALIC" : "BOLD") : (font.isItalic() ? "ITALIC" : "PLAIN");
                    formats.setProperty(type + ".font", font.getName() + "-" + style + "-" + font.getSize());
                }
            }
        }
        try {
            java.io.OutputStream out = new java.io.FileOutputStream(file);
            try {
                formats.store(out, "Default diagram element formats");
            } finally {
                // Closed in finally, so a failed store does not leave the file open.
                out.close();
            }
            report(Localizer.getInstance().format("{0} element formats exported to {1}.",
                    new String[] {String.valueOf(types.size()), file.getPath()}), JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            Log.logException(e);
            report(Localizer.getInstance().format("Cannot export the formats to {0}.", new String[] {file.getPath()}),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Asks for a file that Export Default Diagram Element Formats wrote and gives each shape of the
     * open project's diagrams whose kind it names the kind's colours and font where the shape has
     * none of its own (the shapes drawn in the defaults), then says how many shapes took them.
     */
    public void importDefaultDiagramElementFormat() {
        final File file = chooseFile("Import Default Diagram Element Formats", false, null);
        final Project2 project = ProjectSession.getInstance().getProject();
        if (file == null || project == null) {
            return;
        }
        java.util.Properties formats = new java.util.Properties();
        try {
            java.io.InputStream in = new java.io.FileInputStream(file);
            try {
                formats.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Log.logException(e);
            report(Localizer.getInstance().format("Cannot read the formats of {0}.", new String[] {file.getPath()}),
                    JOptionPane.ERROR_MESSAGE);
            // An unreadable file ends here, before any shape is changed.
            return;
        }
        int count = 0;
        Diagram2[] diagrams = project.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            DiagramElement[] shapes = diagrams[i].getDiagramElements();
            for (int j = 0; j < shapes.length; j++) {
                String type = shapes[j].getShapeType();
                String foreground = formats.getProperty(type + ".foreground");
                String background = formats.getProperty(type + ".background");
                String font = formats.getProperty(type + ".font");
                boolean taken = false;
                // Each attribute is filled only where the shape lacks it, so a shape with its own
                // foreground can still take the background and font.
                if (foreground != null && shapes[j].getForeground() == null) {
                    // Expects the "#RRGGBB" text that colourText writes.
                    shapes[j].setForeground(java.awt.Color.decode(foreground));
                    taken = true;
                }
                if (background != null && shapes[j].getBackground() == null) {
                    shapes[j].setBackground(java.awt.Color.decode(background));
                    taken = true;
                }
                if (font != null && shapes[j].getFont() == null) {
                    shapes[j].setFont(java.awt.Font.decode(font));
                    taken = true;
                }
                // A shape is counted once, however many of its three attributes it took.
                if (taken) {
                    count++;
                }
            }
        }
        report(Localizer.getInstance().format("{0} shapes took the formats of {1}.",
                new String[] {String.valueOf(count), file.getPath()}), JOptionPane.INFORMATION_MESSAGE);
    }

    private static String colourText(java.awt.Color colour) {
        // getRGB carries alpha in its top byte, and the mask drops it. %06X pads to six digits, so
        // blue (0xFF0000FF) becomes "#0000FF". Color.decode reads that back as opaque, so any
        // translucency is lost.
        return String.format("#%06X", Integer.valueOf(colour.getRGB() & 0xFFFFFF));
    }
}
