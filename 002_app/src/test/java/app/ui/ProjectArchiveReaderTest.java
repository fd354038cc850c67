package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ProjectArchiveReader reads a project file as Project2 writes it and lists the entries whose ids
 * occur more than once.
 */
class ProjectArchiveReaderTest {

    @TempDir
    File folder;

    @Test
    void aSavedProjectHasNoDuplicatesAndARepeatedIdIsListedTwice() throws Exception {
        Project2 project = new Project2();
        ModelElement2 shop = project.getModelRepository().createElement("Package");
        shop.setName("Shop");
        project.getModelRepository().createElement("Package").setName("Stock");
        File file = new File(folder, "shop.vpp");
        project.saveAs(file, false);
        // The file is closed and complete before it is read back.
        project.close();

        // With no repeated ids, the result is an empty array, not null.
        assertEquals(0, ProjectArchiveReader.readProjectArchive(file).length);

        // The same project, but Shop's model file also holds a node with Shop's own id.
        File copy = new File(folder, "copy.vpp");
        // Copy the archive entry by entry and rewrite only Shop's model file.
        try (ZipFile zip = new ZipFile(file); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(copy))) {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
                ZipEntry entry = e.nextElement();
                out.putNextEntry(new ZipEntry(entry.getName()));
                if (entry.getName().equals("model/" + shop.getId())) {
                    ModelNode node = new ModelParser(zip.getInputStream(entry), "UTF-8").parse();
                    ModelNode held = new ModelNode();
                    held.setId(shop.getId());
                    held.setType("Package");
                    held.setName("Shop again");
                    // A node nested under Shop's own node with the same id makes that id occur
                    // twice.
                    node.setProperty("held", held);
                    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                    ModelParser.write(node, bytes);
                    out.write(bytes.toByteArray());
                } else {
                    out.write(Project2.readBytes(zip.getInputStream(entry)));
                }
                out.closeEntry();
            }
        }
        ProjectEntry[] entries = ProjectArchiveReader.readProjectArchive(copy);
        // Both occurrences are listed, the outer node first.
        assertEquals(2, entries.length);
        assertEquals("Shop", entries[0].getName());
        assertEquals(shop.getId(), entries[0].getLocation().getPath());
        assertEquals("Shop again", entries[1].getName());
        // A nested node's path is its parent's id, then "$", then its own id.
        assertEquals(shop.getId() + "$" + shop.getId(), entries[1].getLocation().getPath());

        // An archive without a model index fails as a whole.
        File bare = new File(folder, "bare.vpp");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(bare))) {
            out.putNextEntry(new ZipEntry(".projectHeader"));
            // Only a header entry is written, so the archive has no model index.
            out.write("20240101".getBytes("UTF-8"));
            out.closeEntry();
        }
        // A readable archive without a model index yields null. A missing file throws instead.
        assertNull(ProjectArchiveReader.readProjectArchive(bare));
        assertThrows(FileNotFoundException.class,
                () -> ProjectArchiveReader.readProjectArchive(new File(folder, "none.vpp")));
    }
}
