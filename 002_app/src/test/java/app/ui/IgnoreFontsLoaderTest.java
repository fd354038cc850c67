/*
 * Writes the last installed font family name into an ignorefonts.txt, loads it with
 * IgnoreFontsLoader.load, and checks that getFontFamilyNames then leaves out that family but still
 * offers the first one.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** IgnoreFontsLoader.load on an ignorefonts.txt, and the font families then offered. */
class IgnoreFontsLoaderTest {

    @TempDir
    File folder;

    @Test
    void aFontTheFileNamesIsLeftOutOfTheFontFamilies() throws Exception {
        // Names come from the local GraphicsEnvironment and so depend on the machine. At least two
        // families are needed, otherwise first and last are the same name and the second assertion
        // cannot hold.
        String[] all = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        String ignored = all[all.length - 1];
        File file = new File(folder, "ignorefonts.txt");
        // One family name per line, newline-terminated, in UTF-8.
        Files.write(file.toPath(), (ignored + "\n").getBytes(StandardCharsets.UTF_8));
        IgnoreFontsLoader.load(file);
        assertFalse(Arrays.asList(IgnoreFontsLoader.getFontFamilyNames()).contains(ignored));
        assertTrue(Arrays.asList(IgnoreFontsLoader.getFontFamilyNames()).contains(all[0]));
    }
}
