package app.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LauncherTest {

    static final String JAVA = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";

    /** A jar whose main makes the file "updated" in its working directory. */
    static void makeUpdateJar(Path jar) throws Exception {
        Path src = jar.getParent().resolve("Update.java");
        // Update makes "updated" relative to its working directory, so where the file appears
        // shows which directory the jar ran in.
        Files.write(src, ("public class Update { public static void main(String[] a) throws Exception {"
                + " new java.io.File(\"updated\").createNewFile(); } }").getBytes());
        // The compiler returns 0 on success and puts Update.class beside the source, and
        // -proc:none skips annotation processing.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", src.toString()));
        Manifest manifest = new Manifest();
        // The Main-Class attribute is what lets "java -jar" start Update.
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, "Update");
        try (OutputStream file = Files.newOutputStream(jar); JarOutputStream out = new JarOutputStream(file, manifest)) {
            out.putNextEntry(new JarEntry("Update.class"));
            out.write(Files.readAllBytes(jar.getParent().resolve("Update.class")));
        }
        // The loose class file is deleted so that only the jar can make "updated".
        Files.delete(jar.getParent().resolve("Update.class"));
    }

    @Test
    void productUpdateRunsItsJarInItsFolder(@TempDir Path dir) throws Exception {
        makeUpdateJar(dir.resolve("vpproductupdate.jar"));
        CountDownLatch done = new CountDownLatch(1);
        Launcher.getInstance().addLauncherListener(new LauncherListener() {
            public void taskAdded(Launcher launcher, Task task) {
            }

            public void taskRemoved(Launcher launcher, Task task) {
                // "PU" is the update's task name, and its removal means the update process has
                // ended.
                if ("PU".equals(task.getName())) {
                    done.countDown();
                }
            }

            public void taskStarted(Launcher launcher, Task task) {
            }
        });
        new ProductUpdater().updateDirectory(dir.toString());
        // await returns false if the update has not ended within 60 seconds.
        assertTrue(done.await(60, TimeUnit.SECONDS));
        assertTrue(Files.exists(dir.resolve("updated")));
    }

    @Test
    void mainLogsTheCommandUnderBinRotatesTheOldLogAndThenUpdates(@TempDir Path dir) throws Exception {
        Path bin = Files.createDirectories(dir.resolve("bin"));
        makeUpdateJar(bin.resolve("vpproductupdate.jar"));
        // An old log of 1024 * 1024 + 1 = 1048577 bytes is expected to be renamed, not trimmed,
        // when main starts.
        Files.write(bin.resolve("sdelanuncher.log"), new byte[1024 * 1024 + 1]);
        // The child JVM's class path is wherever Launcher itself was loaded from.
        String classes = Paths.get(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();

        // main runs in dir, which has a bin folder, so the log and the update are expected under
        // bin; the shell writes one line to stdout and one to stderr.
        Process p = new ProcessBuilder(JAVA, "-cp", classes, "app.launcher.Launcher", "sh", "-c", "echo hello; echo oops >&2")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));

        String log = new String(Files.readAllBytes(bin.resolve("sdelanuncher.log")));
        // The new log starts with the added line and then the started line, so the old content has
        // been moved out.
        assertTrue(log.startsWith("added: sh -c echo hello; echo oops >&2\nstarted: "), log);
        assertTrue(log.contains("\nhello\n") && log.contains("\noops\n"), log);
        // The command's output comes before the finish line because main waits for the command.
        assertTrue(log.indexOf("\nhello\n") < log.indexOf("finished: sh"), log);
        assertTrue(log.contains("finished: PU"), log);
        assertTrue(Files.exists(bin.resolve("updated")));
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The rotated name uses today's date, so a run across midnight would not find it.
        assertEquals(1024 * 1024 + 1, Files.size(bin.resolve("sdelanuncher" + day + ".log")));
    }

    @Test
    void aStackTraceLimitPastTheStackLogsTheWholeTrace() {
        List<String> got = new ArrayList<String>();
        // Log messages go to this listener instead of the log.
        Log.setListener((msg, level) -> got.add(msg));
        try {
            // The limit is far beyond the stack's depth, yet a single message holding the whole
            // trace, this method included, is expected.
            Log.logStackTrace(100000);
        } finally {
            Log.setListener(null);
            Log.redirectOutput(true);
        }
        assertEquals(1, got.size());
        assertTrue(got.get(0).contains("aStackTraceLimitPastTheStackLogsTheWholeTrace"));
    }
}
