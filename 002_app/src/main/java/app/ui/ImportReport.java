package app.ui;

import java.awt.Component;

/**
 * Shows what an import logged, as ImportReporter reports it (the Visual UML import calls it so).
 */
public class ImportReport {

    private ImportReport() {
    }

    /**
     * Passes everything through unchanged to ImportReporter.report.
     */
    public static void show(Component parent, MessageLog log, ExportCallback callback, Project2 project,
            String logFileName, String title) {
        ImportReporter.report(parent, log, callback, project, logFileName, title);
    }
}
