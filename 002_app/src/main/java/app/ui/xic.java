/*
 * Links a cell in one sheet of a SheetList to a cell in another sheet. The link is held as sheet,
 * row and column indexes and is resolved against the current sheets each time a side is read. A
 * position beyond a sheet's current row or column count yields an EmptyCell carrying the stored
 * coordinates instead of a lookup.
 */
package app.ui;

public class xic implements CellLink {

    static Class classCache;
    /**
     * The logger's class is loaded by name on first static use and cached in classCache.
     */
    private static AppLogger logger = AppLogger.getLogger(classCache == null ? (classCache = xic
            .loadClass("app.ui.xic"))
            : classCache);
    private SheetList sheets;
    private int sourceSheet;
    private int sourceRow;
    private int sourceColumn;
    private int targetSheet;
    private int targetRow;
    private int targetColumn;


    /**
     * The arguments come as the source triple and then the target triple: s, sr, sc, then t, tr,
     * tc.
     */
    public xic(SheetList sheets, int s, int sr, int sc, int t, int tr, int tc) {
        this.sheets = sheets;
        sourceSheet = s;
        targetSheet = t;
        sourceColumn = sc;
        targetColumn = tc;
        sourceRow = sr;
        targetRow = tr;
    }

    public Cell getSource() {
        Sheet sheet = sheets.getSheet(sourceSheet);
        // Example: with sourceRow 5 on a sheet of 3 rows the check fails, and an EmptyCell at row
        // 5 is returned.
        if( sourceRow < sheet.getRowCount() && sourceColumn < sheet.getColumnCount() )
            return sheet.getCell( sourceRow, sourceColumn );
        // return an empty cell if cell is outside sheet boundaries
        return new EmptyCell( sourceRow, sourceColumn);
    }

    public Cell getTarget() {
        Sheet sheet = sheets.getSheet(targetSheet);
        if( targetRow < sheet.getRowCount() && targetColumn < sheet.getColumnCount() )
            return sheet.getCell( targetRow, targetColumn );
        // return an empty cell if cell is outside sheet boundaries
        return new EmptyCell( targetRow, targetColumn );
    }

    /**
     * @return Returns the sourceSheet.
     */
    public int getSourceSheet() {
        return sourceSheet;
    }

    /**
     * @return Returns the targetSheet.
     */
    public int getTargetSheet() {
        return targetSheet;
    }

    /**
     * Turns a missing class into the unchecked NoClassDefFoundError, so the static field
     * initializer that calls it needs no try block.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
