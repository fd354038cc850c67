package app.installer.shortcut;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.install4j.api.context.Context;
import com.install4j.api.events.EventType;
import com.install4j.api.events.InstallerFileEvent;

/**
 * Each test sends one file event to the listener and reads back the shortcuts.properties it wrote
 * into the install folder.
 */
class InstallFileShortcutListenerTest {
    @TempDir
    Path dir;
    private String osName;
    private String home;

    /**
     * The tests change os.name and user.home, so both are saved here and put back after each test.
     * The install folder lies under the temp dir, and no product is set.
     */
    @BeforeEach
    void setUp() {
        osName = System.getProperty("os.name");
        home = System.getProperty("user.home");
        InstallContext.getInstance().setInstallDir(new FileLocation(dir.resolve("install").toFile()));
        InstallContext.getInstance().setProduct(null);
    }

    @AfterEach
    void restore() {
        System.setProperty("os.name", osName);
        System.setProperty("user.home", home);
    }

    /**
     * Sets the OS the listener sees and sends one event with no installer context. Returns an
     * empty set when no shortcuts file was written.
     */
    private Properties installFile(String os, File file, EventType type) throws Exception {
        System.setProperty("os.name", os);
        new InstallFileShortcutListener().installerEvent(new InstallerFileEvent(this, null, type, file, 0));
        Properties shortcuts = new Properties();
        File written = dir.resolve("install/shortcuts.properties").toFile();
        if (written.exists()) {
            InputStream in = new FileInputStream(written);
            try {
                shortcuts.load(in);
            } finally {
                in.close();
            }
        }
        return shortcuts;
    }

    @Test
    void linuxDesktopFileIsRegisteredWithItsShareAndRealPath() throws Exception {
        // Home is set to the temp dir, so the desktop file lands in the user's share folder and is
        // keyed user-share.
        System.setProperty("user.home", dir.toString());
        File file = dir.resolve(".local/share/applications/VP_Suite_Update_5.2.desktop").toFile();
        Properties shortcuts = installFile("Linux", file, EventType.AFTER_INSTALL_FILE);
        assertEquals("VP_Suite_Update_5.2", shortcuts.getProperty("vpupdate|user-share.name"));
        assertEquals(file.getPath(), shortcuts.getProperty("vpupdate|user-share.path"));
        assertEquals(file.getParent(), shortcuts.getProperty("vpupdate|user-share.workingDirectory"));
    }

    @Test
    void windowsLinksOfTheUpdatesAndUninstallersAreRegistered() throws Exception {
        Path menu = Files.createDirectories(dir.resolve("menu"));
        installFile("Windows 10", menu.resolve("BP-VA for Workflowmatic Update 1.0.lnk").toFile(), EventType.AFTER_INSTALL_FILE);
        // The second event adds to the same file, so both entries must be there. An uninstaller
        // link gives no launcher entry.
        Properties shortcuts = installFile("Windows 10", menu.resolve("ElaborView 1.1 Uninstaller.lnk").toFile(), EventType.AFTER_INSTALL_FILE);
        assertEquals("BP-VA for Workflowmatic Update 1.0", shortcuts.getProperty("bpvawf_vpupdate.name"));
        assertEquals("ElaborView 1.1 Uninstaller", shortcuts.getProperty("elaborview_uninstall.name"));
        assertFalse(shortcuts.containsKey("elaborview_launcher.name"));
    }

    @Test
    void otherEventsAndFilesAreIgnored() throws Exception {
        File link = dir.resolve("VP Suite Update 5.2.lnk").toFile();
        // Only AFTER_INSTALL_FILE events on shortcut files add entries; a before-event or a text
        // file writes nothing.
        assertEquals(0, installFile("Windows 10", link, EventType.BEFORE_INSTALL_FILE).size());
        assertEquals(0, installFile("Windows 10", dir.resolve("readme.txt").toFile(), EventType.AFTER_INSTALL_FILE).size());
    }

    @Test
    void underTheInstallerTheEntriesGoToTheContextsInstallFolder() throws Exception {
        // With no install dir set, the listener must take the folder from the event's context.
        InstallContext.getInstance().setInstallDir(null);
        final File installDir = dir.resolve("install").toFile();
        // This proxy Context answers only getInstallationDirectory, and every other method returns
        // null.
        Context context = (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Context.class },
                (proxy, method, args) -> "getInstallationDirectory".equals(method.getName()) ? installDir : null);
        System.setProperty("os.name", "Linux");
        System.setProperty("user.home", dir.toString());
        File file = dir.resolve(".local/share/applications/VP_Suite_Update_5.2.desktop").toFile();
        new InstallFileShortcutListener().installerEvent(new InstallerFileEvent(this, context, EventType.AFTER_INSTALL_FILE, file, 0));
        Properties shortcuts = new Properties();
        InputStream in = new FileInputStream(new File(installDir, "shortcuts.properties"));
        try {
            shortcuts.load(in);
        } finally {
            in.close();
        }
        assertEquals(file.getPath(), shortcuts.getProperty("vpupdate|user-share.path"));
    }
}
