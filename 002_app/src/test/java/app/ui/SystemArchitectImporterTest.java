package app.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SystemArchitectImporter.runImport: an import is logged and reported (ImportReporter, the log
 * file beside the modeler's log), the project keeps the ids of what it made, and the UI flags are
 * as they were.
 */
class SystemArchitectImporterTest {

    @TempDir
    File folder;

    @Test
    void anImportIsReportedAndKeepsItsIds() throws Exception {
        File input = new File(folder, "model.xml");
        Files.write(input.toPath(), ("<Classes><Class><SADefinition SAObjId=\"1\" SAObjMinorTypeName=\"Class\" SAObjName=\"Order\"/>"
                + "</Class></Classes>").getBytes(StandardCharsets.UTF_8));
        Project2 project = new Project2();
        // The log file is taken before the import so the finally block can delete it even if the
        // import fails.
        File log = ImportReporter.logFile("telelogicimporter.SystemArchitect.log");
        try {
            // An anonymous reporter with nothing overridden.
            SystemArchitectImporter.runImport(project, input, false, true, null, null, new ProgressReporter() {
            });
            String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            assertTrue(text.contains("Importing Completed"), text);
            assertNotNull(project.getFileStore().find("saimporter/importedIds"));
            // Flags the import turns off must be back on once it ends.
            assertFalse(UiFlags.isSuppressed());
        } finally {
            log.delete();
        }
    }
}
