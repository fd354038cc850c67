package app.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SystemArchitectImporter.runImport: its handlers are classes known only by obfuscated names,
 * which are not in the build, so every import stops where the importer is made; the failure is
 * logged and reported (ImportReporter, the log file beside the modeler's log), the project keeps
 * no ids of the import, and the UI flags are as they were.
 */
class SystemArchitectImporterTest {

    @TempDir
    File folder;

    @Test
    void anImportWithoutItsHandlersReportsTheFailure() throws Exception {
        File input = new File(folder, "model.xml");
        Files.write(input.toPath(), ("<Classes><Class><Object SAObjId=\"1\" SAObjMinorTypeName=\"Business Process\"/>"
                + "</Class></Classes>").getBytes(StandardCharsets.UTF_8));
        Project2 project = new Project2();
        File log = ImportReporter.logFile("telelogicimporter.SystemArchitect.log");
        try {
            SystemArchitectImporter.runImport(project, input, false, true, null, null, new ProgressReporter() {
            });
            String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            assertTrue(text.startsWith("[Error] java.lang.NoClassDefFoundError"), text);
            assertFalse(text.contains("Importing Completed"), text);
            assertNull(project.getFileStore().find("saimporter/importedIds"));
            assertFalse(UiFlags.isSuppressed());
        } finally {
            log.delete();
        }
    }
}
