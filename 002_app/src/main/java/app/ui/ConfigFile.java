package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A settings file of [sections] with key=value lines. save names the file to write; flush writes
 * it.
 */
public class ConfigFile {

    private final List<ConfigSection> sections = new ArrayList<ConfigSection>();

    private String savePath;

    /** Reads the file; answers its first section (an empty one when it has none). */
    public ConfigSection load(String path) throws FileNotFoundException {
        // Cleared first, so a missing file also leaves no sections.
        sections.clear();
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(path), java.nio.charset.StandardCharsets.UTF_8));
        try {
            ConfigSection section = null;
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                line = line.trim();
                // A line like "[main]" opens or reuses section "main"; repeated headers merge into
                // one section.
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = getSection(line.substring(1, line.length() - 1), false);
                } else if (line.indexOf('=') > 0) {
                    if (section == null) {
                        // Keys before any header go to a section named "".
                        section = getSection("", false);
                    }
                    // Split at the first '=', so "a=b=c" gives key "a" and value "b=c".
                    int at = line.indexOf('=');
                    section.setValue(line.substring(0, at).trim(), line.substring(at + 1).trim());
                }
            }
        } catch (IOException e) {
            // A read error keeps the keys read so far, and the file is still closed.
            Log.warn(e);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                Log.warn(e);
            }
        }
        // With no section read, an empty "" section is added and returned.
        return sections.isEmpty() ? getSection("", false) : sections.get(0);
    }

    /**
     * The section of the name, matched ignoring case when ignoreCase is set; a new, empty one is
     * added when there is none.
     */
    public ConfigSection getSection(String name, boolean ignoreCase) {
        for (ConfigSection section : sections) {
            // Only the first match is returned.
            if (ignoreCase ? section.getName().equalsIgnoreCase(name) : section.getName().equals(name)) {
                return section;
            }
        }
        ConfigSection section = new ConfigSection(name);
        sections.add(section);
        return section;
    }

    /** Names the file flush writes the sections to. */
    public void save(String path) {
        savePath = path;
    }

    /** Writes the sections to the file named by save. */
    public void flush() {
        // Nothing is written until save has named a file.
        if (savePath == null) {
            return;
        }
        File file = new File(savePath);
        if (file.getParentFile() != null) {
            // If the directories cannot be made, the write fails and its IOException is logged
            // below.
            file.getParentFile().mkdirs();
        }
        try {
            Writer out = new OutputStreamWriter(new FileOutputStream(file), java.nio.charset.StandardCharsets.UTF_8);
            try {
                for (ConfigSection section : sections) {
                    // The "" section is written as "[]", which load reads back as the section
                    // named "".
                    out.write("[" + section.getName() + "]\n");
                    for (Iterator<Map.Entry<String, String>> it = section.getValues().entrySet().iterator(); it.hasNext();) {
                        Map.Entry<String, String> entry = it.next();
                        out.write(entry.getKey() + "=" + entry.getValue() + "\n");
                    }
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // Errors are logged, not thrown; the file may be left partly written.
            Log.warn(e);
        }
    }
}
