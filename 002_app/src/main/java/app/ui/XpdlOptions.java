package app.ui;

/**
 * The options Export XPDL is given (ExportXpdlDialog keeps them with the diagram); the XPDL
 * writer, XpdlExporter, reads none: it writes XPDL 2.1 always.
 */
public class XpdlOptions {
}
