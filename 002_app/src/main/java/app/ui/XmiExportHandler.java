package app.ui;

/**
 * A ModelExportHandler that writes XMI: each element it writes carries its "xmi.id" from the
 * export's context.
 */
public interface XmiExportHandler extends ModelExportHandler {
}
