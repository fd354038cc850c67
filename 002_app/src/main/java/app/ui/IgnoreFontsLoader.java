package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads the list of font names to leave out, one a line, from the product's ignorefonts.txt.
 */
final class IgnoreFontsLoader {

    /**
     * Shared by all loads: entries add up across calls and are never removed.
     */
    private static final Set ignoredFonts = new HashSet();

    private IgnoreFontsLoader() {
    }

    /**
     * A file that does not exist leaves the list empty.
     */
    static void load(File file) throws IOException {
        if (file == null || !file.exists()) {
            return;
        }
        BufferedReader reader = new BufferedReader(new FileReader(file));
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Blank lines are skipped and names are trimmed, so surrounding spaces do not
                // matter.
                if (line.trim().length() > 0) {
                    ignoredFonts.add(line.trim());
                }
            }
        } finally {
            // Closed even where reading fails.
            reader.close();
        }
    }
}
