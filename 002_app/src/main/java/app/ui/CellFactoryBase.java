package app.ui;

/**
 * Base of the builders of the cells of a report's HTML tables (CellBuilder).
 */
public abstract class CellFactoryBase {
}
