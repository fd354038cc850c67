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
 * UmlImporter.importFile (the Visual UML import): its element handlers are classes known only by
 * obfuscated names, which are not on the class path, so every import stops where the importer is made;
 * the failure is reported in the import's log file, the project keeps no ids and its
 * auto-updating and the UI flags are as they were.
 */
class UmlImporterTest {

    @TempDir
    File folder;

    @Test
    void anImportWithoutItsHandlersReportsTheFailure() throws Exception {
        File input = new File(folder, "model.xml");
        Files.write(input.toPath(), "<model id=\"1\"><class id=\"2\" name=\"Order\"/></model>".getBytes(StandardCharsets.UTF_8));
        Project2 project = new Project2();
        boolean autoUpdating = project.isAutoUpdating();
        // The log's file is taken before the import so that the finally can delete it even when an
        // assertion fails.
        File log = ImportReporter.logFile("visualumlimporter.VisualUML.log");
        try {
            UmlImporter.importFile(project, input, false, false, null, null, new ProgressTracker() {
            });
            String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            // The log starts with the error, and there is no completion line, because the import
            // stopped early.
            assertTrue(text.startsWith("[Error] java.lang.NoClassDefFoundError"), text);
            assertFalse(text.contains("Importing Completed"), text);
            assertNull(project.getFileStore().find("saimporter/importedIds"));
            // This is compared with the value read before the import, not with a fixed value.
            assertTrue(project.isAutoUpdating() == autoUpdating);
            assertFalse(UiFlags.isSuppressed());
        } finally {
            // Deleted so that this run's text is not left for a later run to read.
            log.delete();
        }
    }
}
