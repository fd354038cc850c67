package app.ui;

/**
 * The object-relational mapping of a project: generating its database, and the SQL of an entity
 * relationship diagram.
 * <p>
 * The SQL of a diagram is the data definition (CREATE TABLE statements, DdlScript) of the tables
 * on it, shown to be copied or saved to a file (ScriptGenerator writes it, generic SQL: no
 * dialect). Stand-in: the ORM generator is not part of this
 * source tree (and the product's edition turns its command off, ProductFeatures), so generating
 * the database tells the user that it is not available and changes nothing.
 */
public class OrmSupport {

    OrmSupport() {
    }

    /** The CREATE TABLE statement of each table of the model, in order (generic SQL: no dialect). */
    static SqlScript[] tableScripts(org.orm.ermodel.ERModel model) {
        DbTable[] tables = model.getTables();
        SqlScript[] scripts = new SqlScript[tables.length];
        for (int i = 0; i < tables.length; i++) {
            scripts[i] = new SqlScript(SqlScript.TABLE, DdlScript.createTable(tables[i], model.getDefaultSchema()));
        }
        return scripts;
    }

    public void generateDatabase() {
        ImportManager.notAvailable("Generate Database");
    }

    /** Shows the CREATE TABLE statements of the tables on the diagram, with Save to write them. */
    public void generateSql(Diagram2 diagram, String command) {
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
        if (choice == 0) {
            javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
            chooser.setSelectedFile(new java.io.File(diagram.getName() == null ? "script.sql" : diagram.getName() + ".sql"));
            if (chooser.showSaveDialog(parent) == javax.swing.JFileChooser.APPROVE_OPTION) {
                java.io.File file = chooser.getSelectedFile();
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
