package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Saving a project to a .vpp zip and opening it again, and the LoadException a file that cannot be
 * opened gives.
 */
class ProjectFileTest {

    @TempDir
    File folder;

    @Test
    void aSavedProjectOpensWithItsElementsPropertiesAndReferences() throws IOException {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        Ordering ordering = (Ordering) repository.createElement("Ordering");
        ordering.setName("Check stock");
        // The angle brackets and the line break check that markup characters and newlines come
        // back unchanged after the round trip.
        ordering.setDocumentationPlain("Checks <all> items\nthen ships");
        ordering.setQualityScore(3);
        PmStatus status = (PmStatus) ordering.createChild("PMStatus", "Open");
        ordering.setPmStatus(status);
        PmPriority high = (PmPriority) repository.createElement("PMPriority");
        high.setName("High");
        ordering.setPmPriority(high);
        // Made with false; after reopening, this element has no parent, which is checked below.
        PmVersion held = (PmVersion) repository.createElement("PMVersion", false);
        ordering.getReferences().add(held);

        File file = new File(folder, "shop.vpp");
        project.saveAs(file, false);
        assertFalse(project.isDirty());
        // A saved project is a zip with a header entry, a model index, and one entry per element,
        // named by the element's id.
        try (ZipFile zip = new ZipFile(file)) {
            assertNotNull(zip.getEntry(".projectHeader"));
            assertNotNull(zip.getEntry("model/.modelIndices"));
            assertNotNull(zip.getEntry("model/" + ordering.getId()));
        }
        project.close();

        Project2 reopened = new Project2();
        reopened.open(file, false, null);
        // The project's name is the file name without the extension: "shop.vpp" gives "shop".
        assertEquals("shop", reopened.getName());
        ModelRepository2 loaded = reopened.getModelRepository();
        Ordering copy = (Ordering) loaded.getModelById(ordering.getId());
        assertEquals("Check stock", copy.getName());
        assertEquals("Checks <all> items\nthen ships", copy.getDocumentationPlain());
        assertEquals(3, copy.getQualityScore());
        assertEquals(ordering.getPmAuthor(), copy.getPmAuthor());
        PmStatus statusCopy = (PmStatus) loaded.findElement("PMStatus", "Open");
        // assertSame: after loading, parents and properties point at the loaded instances
        // themselves, not at equal copies.
        assertSame(copy, statusCopy.getParent());
        assertSame(statusCopy, copy.getPmStatus());
        assertSame(loaded.findElement("PMPriority", "High"), copy.getPmPriority());
        ModelElement2 heldCopy = loaded.getModelById(held.getId());
        assertNull(heldCopy.getParent());
        assertArrayEquals(new ModelElement2[] {heldCopy}, copy.getReferences().toArray());
        assertFalse(reopened.isDirty());
        assertFalse(copy.isTicketChanged());

        // Deleting the status clears the Ordering's status property, and save() writes back to the
        // file that was opened.
        statusCopy.delete(null);
        assertNull(copy.getPmStatus());
        reopened.save();
        Project2 third = new Project2();
        third.open(file, false, null);
        assertNull(third.getModelRepository().findElement("PMStatus", "Open"));
        // The Ordering and the priority; the status went with the delete, and the element made
        // with no parent is not a child of the root.
        assertEquals(2, third.getRoot().childrenCount());
    }

    @Test
    void aFileThatIsNoProjectFailsWithLoadException() throws IOException {
        File garbage = new File(folder, "garbage.vpp");
        // Plain text, not a zip at all.
        Files.write(garbage.toPath(), "not a zip".getBytes("UTF-8"));
        assertThrows(LoadException.class, () -> new Project2().open(garbage, false, null));

        // A valid zip with a model index but no .projectHeader entry also fails, so the header is
        // required.
        File noHeader = zip("noheader.vpp", new String[] {"model/.modelIndices"}, new byte[][] {new byte[8]});
        assertThrows(LoadException.class, () -> new Project2().open(noHeader, false, null));
    }

    @Test
    void aDamagedModelFileFailsWithLoadExceptionAndLeavesTheProjectAsItWas() throws IOException {
        Project2 project = new Project2();
        Ordering ordering = (Ordering) project.getModelRepository().createElement("Ordering");
        File file = new File(folder, "good.vpp");
        project.writeTo(file, null);

        // Dropping the closing tag leaves the element's entry as malformed XML.
        File damaged = copyReplacing(file, "damaged.vpp", "model/" + ordering.getId(), "</Model>", "");
        Project2 target = new Project2();
        target.getModelRepository().createElement("Ordering");
        assertThrows(LoadException.class, () -> target.open(damaged, false, null));
        // The failed open leaves the target as it was: its own single element, and no file.
        assertEquals(1, target.getRoot().childrenCount());
        assertNull(target.getFile());

        // A non-numeric value in the options entry fails the whole load as well.
        File badOptions = copyReplacing(file, "options.vpp", Project2.PROJECT_OPTIONS, "BPPool.rotation=270", "BPPool.rotation=abc");
        ModelRepository2 repository = target.getModelRepository();
        assertThrows(LoadException.class, () -> target.open(badOptions, false, null));
        assertSame(repository, target.getModelRepository());
        assertNull(target.getFile());

        File unknownType = copyReplacing(file, "unknown.vpp", "model/" + ordering.getId(),
                "Type=\"Ordering\"", "Type=\"Gone\"");
        // The message names the unknown type, so the user can tell which element could not be
        // read.
        LoadException error = assertThrows(LoadException.class, () -> new Project2().open(unknownType, false, null));
        assertTrue(error.getMessage().contains("Gone"));
    }

    /** A copy of the project file under the name, with the text replaced in the one entry. */
    private File copyReplacing(File file, String name, String entryName, String text, String replacement)
            throws IOException {
        File copy = new File(folder, name);
        try (ZipFile good = new ZipFile(file);
                ZipOutputStream out = new ZipOutputStream(new FileOutputStream(copy))) {
            for (ZipEntry entry : java.util.Collections.list(good.entries())) {
                // A fresh entry, not the old one, because the replaced content has another size
                // and CRC than the original entry records.
                out.putNextEntry(new ZipEntry(entry.getName()));
                byte[] bytes = readAll(good, entry);
                if (entry.getName().equals(entryName)) {
                    // Every occurrence is replaced; a text that does not occur leaves the entry as
                    // it was.
                    bytes = new String(bytes, "UTF-8").replace(text, replacement).getBytes("UTF-8");
                }
                out.write(bytes);
                out.closeEntry();
            }
        }
        return copy;
    }

    private static byte[] readAll(ZipFile zip, ZipEntry entry) throws IOException {
        try (java.io.InputStream in = zip.getInputStream(entry)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * entries and contents are parallel arrays, so contents needs at least as many items as
     * entries.
     */
    private File zip(String name, String[] entries, byte[][] contents) throws IOException {
        File file = new File(folder, name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < entries.length; i++) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(contents[i]);
                out.closeEntry();
            }
        }
        return file;
    }
}
