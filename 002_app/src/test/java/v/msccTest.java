package v;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The creator table generator (v.mscc over CreatorClassCache) where a creator class it names is
 * not on the class path: it stops with NoClassDefFoundError, and v/msc.java holds the header only.
 */
class msccTest {

    @TempDir
    File folder;

    @Test
    void aCreatorClassThatIsNotThereStopsTheTableAfterItsHeader() throws Exception {
        NoClassDefFoundError error = assertThrows(NoClassDefFoundError.class, new org.junit.jupiter.api.function.Executable() {
            public void execute() throws Throwable {
                // genCreators writes its output under the folder it is given.
                new mscc().genCreators(folder.getPath());
            }
        });
        // The cause names the creator class that could not be loaded.
        assertTrue(error.getCause() instanceof ClassNotFoundException);
        assertEquals("v.btku", error.getCause().getMessage());
        // The file exists because it was opened and its header written before the failing class
        // was reached.
        String written = new String(Files.readAllBytes(new File(folder, "v/msc.java").toPath()), StandardCharsets.UTF_8);
        assertTrue(written.startsWith("// THIS IS GENERATED FILE, DO NOT MODIFY"), written);
        // The class declaration is there but initCreators is not, so writing stopped before the
        // table's body.
        assertTrue(written.contains("public class msc {") && !written.contains("initCreators"), written);
    }
}
