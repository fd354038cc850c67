package app.ui;

/**
 * Exports the model elements of some kinds, and what they hold, in an export (an
 * AbstractXmiExporter such as ActivationXmiExporter).
 */
public interface ModelExportHandler {

    XmlElement export(ModelElement2 element, XmlElement exportTo, ExportContext context);
}
