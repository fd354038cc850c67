package com.vp.vpuml.plugin.packer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.ui.XmlDocument;
import app.ui.XmlElement;

class PluginPackerTest {

    @TempDir
    File folder;

    /** A profile of a class folder and an icon written in the folder, which it includes. */
    static PluginPackerModel profileOnDisk(File folder) throws IOException {
        // The class bytes are arbitrary; packing only copies them into the jar.
        File classes = new File(folder, "classes");
        new File(classes, "org/acme").mkdirs();
        Files.write(new File(classes, "org/acme/Plugin.class").toPath(), new byte[] {1, 2, 3});
        File icon = new File(folder, "icon.png");
        Files.write(icon.toPath(), new byte[] {9});
        PluginPackerModel model = new PluginPackerModel();
        model.setIconFilePath(icon.getAbsolutePath());
        // One folder and one single file are included; the folder's files go into the jar at their
        // path inside it, such as org/acme/Plugin.class.
        model.setIncludedFiles(new File[] {classes, icon});
        return model;
    }

    private PluginPackerModel profile() throws IOException {
        PluginPackerModel model = profileOnDisk(folder);
        // A fixed date, so the packed description can be checked for lastUpdate "1234567890000".
        model.setLastUpdate(new Date(1234567890000L));
        // The pack file has no extension here; it comes back as plugin.jar.
        model.setPackFile(new File(folder, "plugin"));
        return model;
    }

    @Test
    void aSavedProfileOpensWithItsDescriptionPackFileAndIncludedFiles() throws IOException {
        PluginPackerModel model = profile();
        File file = new File(folder, "profile.xml");
        PluginPackerLoader.saveModel(file, model);

        PluginPackerModel opened = PluginPackerLoader.openModel(file);
        assertEquals(model.getIconFilePath(), opened.getIconFilePath());
        assertEquals(model.getLastUpdate(), opened.getLastUpdate());
        // The opened pack file is absolute and has ".jar" added.
        assertEquals(new File(folder, "plugin.jar").getAbsoluteFile(), opened.getPackFile());
        assertArrayEquals(model.getIncludedFiles(), opened.getIncludedFiles());
    }

    @Test
    void addingFilesReportsOnlyTheRowsAdded() {
        IncludedFilesTableModel table = new IncludedFilesTableModel();
        table.setFiles(new File[] {new File("a")});
        final List<int[]> inserted = new ArrayList<int[]>();
        table.addTableModelListener(e -> inserted.add(new int[] {e.getFirstRow(), e.getLastRow()}));
        // "a" is already in the table, so only "b" is inserted, at row 1; adding "b" again inserts
        // nothing and reports no event.
        table.addFiles(new File[] {new File("a"), new File("b")});
        table.addFiles(new File[] {new File("b")});

        assertEquals(1, inserted.size());
        assertArrayEquals(new int[] {1, 1}, inserted.get(0));
    }

    @Test
    void aFileThatIsNoProfileOpensAsNothing() throws IOException {
        File damaged = new File(folder, "damaged.xml");
        // A cut-off document and a well-formed one with another root both open as null, not as an
        // exception.
        Files.write(damaged.toPath(), "<PluginModel iconFilePath=".getBytes("UTF-8"));
        assertNull(PluginPackerLoader.openModel(damaged));
        File other = new File(folder, "other.xml");
        Files.write(other.toPath(), "<Project/>".getBytes("UTF-8"));
        assertNull(PluginPackerLoader.openModel(other));
    }

    @Test
    void packingWritesTheDescriptionAndTheIncludedFilesIntoTheJar() throws Exception {
        PluginPackerModel model = profile();
        String iconPath = model.getIconFilePath();
        assertTrue(PackerEngine.packPlugin(model));
        // Packing leaves the model's absolute icon path as it is, while the description in the jar
        // holds only the name "icon.png".
        assertEquals(iconPath, model.getIconFilePath());

        try (JarFile jar = new JarFile(model.getPackFile())) {
            List<String> names = new ArrayList<String>();
            for (java.util.Enumeration<java.util.jar.JarEntry> e = jar.entries(); e.hasMoreElements();) {
                names.add(e.nextElement().getName());
            }
            // Entries are sorted because their order in the jar is not checked; the list has
            // exactly three, so no folder entries are written.
            Collections.sort(names);
            assertEquals(java.util.Arrays.asList("icon.png", "meta-inf/PluginProperties.xml", "org/acme/Plugin.class"), names);
            try (InputStream in = jar.getInputStream(jar.getEntry("meta-inf/PluginProperties.xml"))) {
                XmlElement root = new XmlDocument().parse(in).getRootElement();
                assertEquals("PluginModel", root.getName());
                assertEquals("icon.png", root.getAttribute("iconFilePath"));
                assertEquals("1234567890000", root.getAttribute("lastUpdate"));
            }
            assertNotNull(jar.getEntry("org/acme/Plugin.class"));
        }
    }
}
