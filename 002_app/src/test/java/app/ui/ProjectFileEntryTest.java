package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A ProjectFileEntry resolves the items of its project's file store into a working folder and loads its files. */
class ProjectFileEntryTest {

    @Test
    void itemsAreResolvedIntoTheWorkingFolderAndFilesLoadedWithTheirFolderAndName(@TempDir File workingDir) throws Exception {
        Project2 project = new Project2();
        FileStore store = project.getFileStore();
        OutputStream out = store.create("models/Order.vpp").openOutputStream();
        out.write(new byte[] {1, 2, 3});
        out.close();
        final List<String> resolved = new ArrayList<String>();
        // The callback records each item path it is handed.
        ProjectFileEntry entry = new ProjectFileEntry(store, (path, file) -> resolved.add(path));

        // MERGE_REPLACE writes the item's bytes into the working folder.
        MergeResult result = entry.resolve("models/Order.vpp", workingDir.getPath(), MergeResolver.MERGE_REPLACE, false);
        assertTrue(result.isWritten());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(result.getFile().toPath()));
        // The callback ran once, with the item's path as given.
        assertEquals("[models/Order.vpp]", resolved.toString());

        // a working copy is kept when asked, and a missing item is a broken closure or an error
        assertFalse(entry.resolve("models/Order.vpp", workingDir.getPath(), MergeResolver.MERGE_KEEP, false).isWritten());
        // With the last argument true, a missing item gives a broken result. With false, the same
        // item throws a LoadException.
        assertTrue(entry.resolve("models/Gone.vpp", workingDir.getPath(), MergeResolver.MERGE_REPLACE, true).isBroken());
        assertThrows(LoadException.class,
                () -> entry.resolve("models/Gone.vpp", workingDir.getPath(), MergeResolver.MERGE_REPLACE, false));
        // Here getMergeToVpp yields null for x.vpp.
        assertNull(entry.getMergeToVpp("x.vpp", workingDir.getPath(), 0, false));

        LoadResult loaded = entry.loadFile(new ProjectFileItem(store, "/teamwork/models/Order.vpp", new byte[] {7}));
        // The leading "/" is dropped. The folder is everything up to the last "/", and the name
        // loses its ".vpp".
        assertEquals("teamwork/models", loaded.getFolder());
        assertEquals("Order", loaded.getName());
        assertArrayEquals(new byte[] {7}, loaded.getContent());
    }
}
