package app.update;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.installer.shortcut.FileLocation;
import app.installer.shortcut.InstallContext;
import app.installer.shortcut.InstallerSettings;
import app.installer.shortcut.ProductInfo;

class ProductUpdateTest {
    @TempDir
    Path dir;
    private String osName;

    /**
     * The update runs as on Linux, and the real os.name is put back after the test.
     */
    @BeforeEach
    void onLinux() {
        osName = System.getProperty("os.name");
        System.setProperty("os.name", "Linux");
    }

    @AfterEach
    void restoreOs() {
        System.setProperty("os.name", osName);
    }

    private Properties read(String name) throws IOException {
        Properties values = new Properties();
        InputStream in = new FileInputStream(dir.resolve(name).toFile());
        try {
            values.load(in);
        } finally {
            in.close();
        }
        return values;
    }

    private void write(String name, String text) throws IOException {
        Files.createDirectories(dir.resolve(name).getParent());
        // Written in ISO-8859-1, the encoding Properties.load(InputStream) reads, so each file
        // reads back exactly as written.
        Files.write(dir.resolve(name), text.getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    void updateWritesItsFilesIntoTheInstallFolder() throws Exception {
        // A 5.1 install is laid out first: edition, version and the 5.1 update launcher.
        write("edition.properties", "edition=Standard\nserial.number=S-1\n");
        write("version.properties", "version=5.1\n");
        write("updatesynchronizer/UpdateSynchronizer5.1", "launcher");
        ProductInfo info = new ProductInfo("Teamwork Server", ProductUpdate.VP_SUITE_CODE);
        InstallContext context = InstallContext.getInstance();
        // The install folder, the settings and the update itself are all set on the shared
        // InstallContext before run.
        context.setInstallDir(new FileLocation(dir.toFile()));
        context.setSettings(new InstallerSettings(info));
        ProductUpdate update = new ProductUpdate(info);
        context.setProduct(update);

        update.run();

        // The edition's own keys must survive while the product name is added.
        Properties edition = read("edition.properties");
        assertEquals("Teamwork Server", edition.getProperty("product.name"));
        assertEquals("Standard", edition.getProperty("edition"));
        assertEquals("S-1", edition.getProperty("serial.number"));
        assertEquals("5.2", read("version.properties").getProperty("version"));
        Properties shortcuts = read("shortcuts.properties");
        assertEquals("bin" + File.separator + "VP_Suite_Update", shortcuts.getProperty("vpupdate|user-share.path"));
        // 68 shortcut entries are expected, counted by their keys ending in .name.
        assertEquals(68, shortcuts.stringPropertyNames().stream().filter(k -> k.endsWith(".name")).count());
        assertEquals("vpuml", read("registry.properties").getProperty("vpuml.context-menu"));
        assertTrue(Files.exists(dir.resolve("resources/icons/vpuml.ico")));
        // The 5.1 launcher must be replaced by the 5.2 one, and the new launcher listed in
        // installed-files.txt.
        assertFalse(Files.exists(dir.resolve("updatesynchronizer/UpdateSynchronizer5.1")));
        assertTrue(Files.exists(dir.resolve("updatesynchronizer/UpdateSynchronizer5.2")));
        String files = new String(Files.readAllBytes(dir.resolve("installed-files.txt")), StandardCharsets.UTF_8);
        assertTrue(files.contains("file\t0\tupdatesynchronizer" + File.separator + "UpdateSynchronizer5.2"), files);
        assertEquals("a", read("installer.properties").getProperty("product.code"));
    }

    @Test
    void sameVersionLeavesVersionFileAndLaunchersAlone() throws Exception {
        // Already at 5.2: the version file must stay byte for byte, and no launcher may be listed
        // as installed.
        write("version.properties", "version=5.2\n");
        write("updatesynchronizer/UpdateSynchronizer5.2", "launcher");
        ProductInfo info = new ProductInfo("Teamwork Server", ProductUpdate.VP_SUITE_CODE);
        InstallContext.getInstance().setInstallDir(new FileLocation(dir.toFile()));
        InstallContext.getInstance().setSettings(new InstallerSettings(info));
        ProductUpdate update = new ProductUpdate(info);
        InstallContext.getInstance().setProduct(update);

        update.run();

        assertEquals("version=5.2\n", new String(Files.readAllBytes(dir.resolve("version.properties")), StandardCharsets.UTF_8));
        assertFalse(new String(Files.readAllBytes(dir.resolve("installed-files.txt")), StandardCharsets.UTF_8)
                .contains("UpdateSynchronizer"));
    }
}
