package app.ui;

/**
 * An export that writes a process archive (ProcessArchiveExporter): it keeps its ExportContext,
 * is that context's exporter, and exports as a whole whatever element it is handed.
 */
public abstract class ArchiveExporterBase implements ModelExporter {

    public abstract ExportContext getExportContext();

    public abstract void export();

    public void export(ModelElement2 element, ExportContext context) {
        export();
    }

    /** The name of the process in the archive: the diagram's name, else the process's id. */
    protected String buildProcessName(Diagram2 diagram, ProcessId processId) {
        String name = diagram == null ? null : diagram.getName();
        // A name of only spaces counts as none. The name used is trimmed.
        if (name != null && name.trim().length() > 0) {
            return name.trim();
        }
        // With neither a name nor an id, the process is called "process".
        return processId == null ? "process" : processId.toString();
    }
}
