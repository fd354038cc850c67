package app.ui;

/**
 * The sheets of a workbook, by index.
 */
public interface SheetList {

    Sheet getSheet(int index);
}
