package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Exports the model elements of a project to an Excel workbook (.xlsx) and imports such a
 * workbook back. The sheet "Elements" has a row an element: its id, type, name, the id of its
 * parent and its documentation; the sheet "System Data" names the project the workbook comes
 * from. An import changes the name and documentation of the elements whose ids it finds, and
 * adds a row with no id as a new element of its type under its parent (a top-level model where
 * it names none).
 */
public class ExcelProjectExporter {

    static {
        // POI logs through the Log4j API; with no Log4j implementation on the class path, its own
        // simple logger is used (quietly) instead of a complaint on the console.
        if (System.getProperty("log4j2.loggerContextFactory") == null) {
            // Set only where no factory is set already, so a configured logger context still takes
            // effect.
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        }
    }

    public static final String ELEMENTS = "Elements";
    public static final String SYSTEM_DATA = "System Data";
    /**
     * The order matches the cell indexes that write and importInto use: 0 id, 1 type, 2 name, 3
     * parent id, 4 documentation.
     */
    private static final String[] HEADER = {"Id", "Type", "Name", "Parent Id", "Documentation"};

    /**
     * Writes the workbook; with all, the diagrams and their shapes are rows too. Gives the number
     * of element rows.
     */
    public int export(Project2 project, File file, boolean all) throws IOException {
        Workbook workbook = new XSSFWorkbook();
        try {
            Sheet sheet = elementsSheet(workbook);
            // A one-element array lets the recursive write advance one shared next row. Row 0 is
            // the header.
            int[] row = {1};
            ModelElement2[] children = project.getRoot().toChildrenArray();
            for (int i = 0; i < children.length; i++) {
                // Top-level elements are written with an empty parent id.
                write(sheet, children[i], null, all, row);
            }
            // Also writes the file, and the workbook is closed afterwards even if writing fails.
            writeSystemData(workbook, project, file);
            // The count of element rows excludes the header: three elements leave row[0] at 4,
            // which gives 3.
            return row[0] - 1;
        } finally {
            workbook.close();
        }
    }

    /** The sheet of the elements, with its header row. */
    private static Sheet elementsSheet(Workbook workbook) {
        Sheet sheet = workbook.createSheet(ELEMENTS);
        Row header = sheet.createRow(0);
        for (int i = 0; i < HEADER.length; i++) {
            header.createCell(i).setCellValue(HEADER[i]);
        }
        return sheet;
    }

    /** Adds the sheet that names the project and writes the workbook to the file. */
    private static void writeSystemData(Workbook workbook, Project2 project, File file) throws IOException {
        Sheet system = workbook.createSheet(SYSTEM_DATA);
        Row name = system.createRow(0);
        name.createCell(0).setCellValue("Project");
        // importInto compares this title when it checks the system data.
        name.createCell(1).setCellValue(new ProjectReport(project).getTitle());
        OutputStream out = new FileOutputStream(file);
        try {
            workbook.write(out);
        } finally {
            out.close();
        }
    }

    private static void write(Sheet sheet, ModelElement2 element, ModelElement2 parent, boolean all, int[] row) {
        // Without all, a diagram or diagram element is skipped together with its whole subtree.
        if (!all && (element instanceof Diagram2 || element instanceof DiagramElement)) {
            return;
        }
        // Rows follow the tree depth first, so each parent comes before its children.
        Row line = sheet.createRow(row[0]++);
        line.createCell(0).setCellValue(element.getId());
        line.createCell(1).setCellValue(element.getModelType());
        // Null names and documentation become empty cells. Import treats empty and null as equal,
        // so an unchanged row counts as no change.
        line.createCell(2).setCellValue(element.getName() == null ? "" : element.getName());
        line.createCell(3).setCellValue(parent == null ? "" : parent.getId());
        String documentation = element.getModelPropertyAsString("documentation");
        line.createCell(4).setCellValue(documentation == null ? "" : documentation);
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            write(sheet, children[i], element, all, row);
        }
    }

    /**
     * Reads the workbook into the project, telling each change to the detail writer where there
     * is one. Unless checkSystemData is off, a workbook of another project fails. Gives the
     * number of elements changed or added.
     */
    public int importInto(Project2 project, File file, boolean checkSystemData, PrintWriter detail)
            throws IOException, LoadException {
        // The stream is closed once the workbook is read, and any parse failure becomes a
        // LoadException naming the file.
        InputStream in = new FileInputStream(file);
        Workbook workbook;
        try {
            workbook = WorkbookFactory.create(in);
        } catch (RuntimeException e) {
            throw new LoadException(file.getPath() + " is no Excel workbook: " + e.getMessage());
        } catch (IOException e) {
            throw new LoadException(file.getPath() + " is no Excel workbook: " + e.getMessage());
        } finally {
            in.close();
        }
        try {
            Sheet sheet = workbook.getSheet(ELEMENTS);
            if (sheet == null) {
                throw new LoadException(file.getPath() + " has no sheet " + ELEMENTS);
            }
            if (checkSystemData) {
                Sheet system = workbook.getSheet(SYSTEM_DATA);
                String from = system == null ? null : text(system.getRow(0), 1);
                // A workbook with no system sheet gives null here and always fails the check.
                if (!new ProjectReport(project).getTitle().equals(from)) {
                    throw new LoadException(file.getPath() + " was exported from another project (" + from + ")");
                }
            }
            ModelRepository2 repository = project.getModelRepository();
            java.util.Map<String, ModelElement2> byId = new java.util.HashMap<String, ModelElement2>();
            // Indexes the ids of every element below the root. The root itself is not indexed, so
            // no row can address it.
            index(project.getRoot(), byId);
            int changed = 0;
            // Starts after the header row. getLastRowNum is inclusive, and a missing row reads as
            // empty cells.
            for (int r = 1; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                String id = text(row, 0);
                String type = text(row, 1);
                String name = text(row, 2);
                String documentation = text(row, 4);
                // A row with an id only updates that element, and its type and parent cells are
                // ignored.
                if (id.length() > 0) {
                    ModelElement2 element = byId.get(id);
                    if (element == null) {
                        // Spreadsheet rows count from 1, hence r + 1.
                        log(detail, "Row " + (r + 1) + ": no element " + id);
                        continue;
                    }
                    boolean rowChanged = false;
                    if (!name.equals(element.getName() == null ? "" : element.getName())) {
                        log(detail, "Renamed " + element.getName() + " to " + name);
                        element.setName(name);
                        rowChanged = true;
                    }
                    String old = element.getModelPropertyAsString("documentation");
                    if (!documentation.equals(old == null ? "" : old)) {
                        log(detail, "Documentation of " + name + " changed");
                        element.setModelPropertyAsString("documentation", documentation);
                        rowChanged = true;
                    }
                    // A row counts once even when both its name and its documentation changed.
                    if (rowChanged) {
                        changed++;
                    }
                } else if (type.length() > 0) {
                    if (SchemaRegistry.getInstance().getElementType(type) == null) {
                        log(detail, "Row " + (r + 1) + ": no element type " + type);
                        continue;
                    }
                    // An empty or unknown parent id creates a top-level element through the
                    // repository.
                    ModelElement2 parent = byId.get(text(row, 3));
                    ModelElement2 element = parent == null ? repository.createElement(type) : parent.createChild(type);
                    element.setName(name);
                    if (documentation.length() > 0) {
                        element.setModelPropertyAsString("documentation", documentation);
                    }
                    log(detail, "Added " + type + " " + name);
                    changed++;
                }
            }
            if (changed > 0) {
                // The project is marked dirty only when something changed.
                project.setDirty(true);
            }
            return changed;
        } finally {
            workbook.close();
        }
    }

    private static void index(ModelElement2 element, java.util.Map<String, ModelElement2> byId) {
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            byId.put(children[i].getId(), children[i]);
            index(children[i], byId);
        }
    }

    private static String text(Row row, int column) {
        if (row == null) {
            return "";
        }
        Cell cell = row.getCell(column);
        if (cell == null) {
            return "";
        }
        // A numeric cell reads as Java's double text, so 12 reads "12.0". Other cells are trimmed.
        return cell.getCellType() == org.apache.poi.ss.usermodel.CellType.NUMERIC
                ? String.valueOf(cell.getNumericCellValue()) : cell.getStringCellValue().trim();
    }

    private static void log(PrintWriter detail, String line) {
        if (detail != null) {
            detail.println(line);
        }
    }

    /**
     * Writes the workbook of one diagram (the Eclipse plug-in's Export Active Diagram to Excel):
     * the diagram with its shapes, then the model elements the shapes show, in the columns and
     * with the system data of export, so that importInto reads it back. Gives the number of
     * element rows.
     */
    public int exportDiagram(Project2 project, Diagram2 diagram, File file) throws IOException {
        Workbook workbook = new XSSFWorkbook();
        try {
            Sheet sheet = elementsSheet(workbook);
            int[] row = {1};
            // The diagram is written first with all set, so its shapes follow it as rows under it.
            write(sheet, diagram, null, true, row);
            java.util.Set<ModelElement2> shown = new java.util.LinkedHashSet<ModelElement2>();
            DiagramElement[] shapes = diagram.getDiagramElements();
            for (int i = 0; i < shapes.length; i++) {
                ModelElement2 element = shapes[i].getModelElement();
                // The set keeps each shown element once, in shape order, even when several shapes
                // show it.
                if (element != null && shown.add(element)) {
                    // Written with the element's own parent id, and without any diagrams beneath
                    // it.
                    write(sheet, element, element.getParent(), false, row);
                }
            }
            writeSystemData(workbook, project, file);
            // Counts rows the same way export does, leaving out the header.
            return row[0] - 1;
        } finally {
            workbook.close();
        }
    }
}
