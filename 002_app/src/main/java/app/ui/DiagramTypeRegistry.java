package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The diagram types a gallery has open, each with the file it belongs to: types are read from
 * diagram type (.vpt) files (properties with a "name") or made new, and closed again.
 */
public class DiagramTypeRegistry {

    /**
     * Insertion-ordered, so getFiles lists the types in the order they were loaded or created.
     */
    private final Map<DiagramType2, File> files = new LinkedHashMap<DiagramType2, File>();

    /** The type in the file; null when the file cannot be read. */
    public DiagramType2 load(String path) {
        File file = new File(path);
        Properties props = new Properties();
        try {
            InputStream in = new FileInputStream(file);
            try {
                props.load(in);
            } finally {
                // Closed in finally, so a failed read does not leave the file open. A failure to
                // close is treated like a failure to read.
                in.close();
            }
        } catch (IOException e) {
            Log.warn(e);
            return null;
        }
        String fileName = file.getName();
        // Without a "name" property the file name serves, minus a ".vpt" suffix: "Flow.vpt" gives
        // "Flow". The check is case-sensitive, so "Flow.VPT" stays whole.
        String name = props.getProperty("name",
                fileName.endsWith(".vpt") ? fileName.substring(0, fileName.length() - 4) : fileName);
        DiagramType2 type = new VptDiagramType(name, file);
        files.put(type, file);
        return type;
    }

    /** A new type of the name (the default file name for none), for a file of the name. */
    public DiagramType2 create(String name, String fileName) {
        String typeName = name == null ? GssDiagramType.getDefaultFileName() : name;
        // ".vpt" is always appended: "Flow" gives "Flow.vpt", relative to the working directory.
        File file = new File((fileName == null ? GssDiagramType.getDefaultFileName() : fileName) + ".vpt");
        DiagramType2 type = new VptDiagramType(typeName, file);
        files.put(type, file);
        return type;
    }

    /** Closes the type; false when it was not open. */
    public boolean close(DiagramType2 type) {
        return files.remove(type) != null;
    }

    /** The open types with their files. */
    public Map<DiagramType2, File> getFiles() {
        // The live map, not a copy: a change made through it changes the registry.
        return files;
    }
}
