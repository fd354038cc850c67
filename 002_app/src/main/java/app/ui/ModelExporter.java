package app.ui;

/**
 * Exports a model element in an export (ExportContext.getExporter).
 */
public interface ModelExporter {

    void export(ModelElement2 element, ExportContext context);
}
