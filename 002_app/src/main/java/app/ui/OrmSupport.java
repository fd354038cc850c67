package app.ui;

/**
 * The object-relational mapping of a project: generating its database, and the SQL of an entity
 * relationship diagram.
 * <p>
 * The SQL of a diagram is the data definition (CREATE TABLE statements, DdlScript) of the tables
 * on it, shown to be copied or saved to a file (ScriptGenerator writes it, generic SQL: no
 * dialect). Generating the database runs the ORM generator (OrmGenerator), which the product's
 * edition stops (ProductFeatures): the user is then told that it is not available.
 */
public class OrmSupport {

    /**
     * Used where no project is needed: generateSql and tableScripts never read the project.
     */
    OrmSupport() {
    }

    /** The CREATE TABLE statement of each table of the model, in order (generic SQL: no dialect). */
    static SqlScript[] tableScripts(org.orm.ermodel.ERModel model) {
        // One script per table, at the same index as in getTables; a model with no tables gives an
        // empty array.
        DbTable[] tables = model.getTables();
        SqlScript[] scripts = new SqlScript[tables.length];
        for (int i = 0; i < tables.length; i++) {
            scripts[i] = new SqlScript(SqlScript.TABLE, DdlScript.createTable(tables[i], model.getDefaultSchema()));
        }
        return scripts;
    }

    private Project2 project;

    OrmSupport(Project2 project) {
        this.project = project;
    }

    /**
     * Generates the project's database (OrmGenerator): the script of its tables in a work folder,
     * copied into the project's folder. The generation stops at the edition's check where the ORM
     * is off; the user is then told that it is not available.
     */
    public void generateDatabase() {
        ProjectSettings settings = new ProjectSettings(project);
        settings.setGenerateDatabase(true);
        // This monitor only writes to the log; reportError logs the throwable and drops its
        // message.
        ProgressMonitor monitor = new ProgressMonitor() {
            public void setStatus(String status) {
                AppLogger.info(status);
            }

            public void reportWarning(String message) {
                AppLogger.warn(message);
            }

            public void reportError(String message, Throwable throwable) {
                AppLogger.error(throwable);
            }

            public void showWarning(String message) {
                AppLogger.warn(message);
            }
        };
        monitor.setProject(project);
        monitor.setOwner(AppContext.getInstance().getMainFrame());
        try {
            // Each run gets a new temporary folder. If it cannot be made, the error is logged and
            // the method returns without the "not available" notice.
            java.io.File work = java.nio.file.Files.createTempDirectory("orm").toFile();
            new OrmGenerator(settings, monitor).generate(new GenerationContext(work.getPath()));
        } catch (java.io.IOException e) {
            AppLogger.error(e);
            return;
        }
        // Any run that leaves the monitor incomplete is reported as not available, whatever
        // stopped it.
        if (!monitor.isComplete()) {
            ImportManager.notAvailable("Generate Database");
        }
    }

    /** Shows the CREATE TABLE statements of the tables on the diagram, with Save to write them. */
    public void generateSql(Diagram2 diagram, String command) {
        // Tables keep the order of the diagram's shapes, and each is listed once even when several
        // shapes show it.
        java.util.List tables = new java.util.ArrayList();
        for (java.util.Iterator i = diagram.shapeIterator(); i.hasNext();) {
            ModelElement2 element = ((DiagramElement) i.next()).getModelElement();
            if (element instanceof DbTable && !tables.contains(element)) {
                tables.add(element);
            }
        }
        final org.orm.ermodel.ERModel model = new org.orm.ermodel.ERModel((DbTable[]) tables.toArray(new DbTable[tables.size()]),
                diagram instanceof SchemaContainer ? ((SchemaContainer) diagram).getDefaultSchema() : null);
        final String script = DdlScript.createTables(model.getTables(), model.getDefaultSchema());
        final javax.swing.JTextArea area = new javax.swing.JTextArea(script, 16, 60);
        area.setEditable(false);
        area.setFont(new java.awt.Font("Monospaced", java.awt.Font.PLAIN, 12));
        final java.awt.Component parent = ProjectFrame.getInstance();
        String save = Localizer.getInstance().translate("Save...");
        String close = Localizer.getInstance().translate("Close");
        int choice = javax.swing.JOptionPane.showOptionDialog(parent, new javax.swing.JScrollPane(area),
                Localizer.getInstance().translate("Generate SQL"), javax.swing.JOptionPane.DEFAULT_OPTION,
                javax.swing.JOptionPane.PLAIN_MESSAGE, null, new Object[] {save, close}, close);
        // 0 is the first option, Save. Closing the dialog gives CLOSED_OPTION (-1), which is
        // treated like Close.
        if (choice == 0) {
            javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
            // The default name comes from the diagram, e.g. "Orders" gives "Orders.sql"; an
            // unnamed diagram gives "script.sql".
            chooser.setSelectedFile(new java.io.File(diagram.getName() == null ? "script.sql" : diagram.getName() + ".sql"));
            if (chooser.showSaveDialog(parent) == javax.swing.JFileChooser.APPROVE_OPTION) {
                java.io.File file = chooser.getSelectedFile();
                // The old file is removed first, so the isFile check below tells whether this run
                // wrote it.
                file.delete();
                new ScriptGenerator().generateScripts(model, null, file.getPath(), null, null, "UTF-8",
                        tableScripts(model), false);
                if (!file.isFile()) {
                    DialogUtil.showMessage(parent, Localizer.getInstance().format("Cannot write {0}.", new String[] {file.getPath()}),
                            Localizer.getInstance().translate("Generate SQL"), javax.swing.JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }
}
