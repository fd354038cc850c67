package app.ui;

import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the list of font names to leave out, one a line, from the product's ignorefonts.txt.
 */
final class IgnoreFontsLoader {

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
                if (line.trim().length() > 0) {
                    ignoredFonts.add(line.trim());
                }
            }
        } finally {
            reader.close();
        }
    }

    /** The font families of the system, less those the loaded file leaves out: the ones font lists offer. */
    static String[] getFontFamilyNames() {
        List<String> names = new ArrayList<String>(Arrays.asList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()));
        names.removeAll(ignoredFonts);
        return names.toArray(new String[names.size()]);
    }
}
