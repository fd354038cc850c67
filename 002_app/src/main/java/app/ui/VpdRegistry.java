package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The diagram files (.vpd) of the IntelliJ integration (VpdManager.getRegistry): a .vpd file
 * names the diagram of the open project that its editor tab shows, by the diagram's id
 * ("DiagramId=..."); a file that names none stands for the diagram of its own name.
 */
public class VpdRegistry {

    public static final String DIAGRAM_ID = "DiagramId";

    /** The key of the diagram the file stands for: the id it names, else its name without ".vpd". */
    public String getKey(File file) {
        Properties properties = new Properties();
        try {
            InputStream in = new java.io.FileInputStream(file);
            try {
                // The file is read in properties format, so "DiagramId=..." lines follow its
                // rules.
                properties.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A file that cannot be read is logged and falls back to its name below.
            Log.logException(e);
        }
        String id = properties.getProperty(DIAGRAM_ID);
        // A blank id counts as none; surrounding spaces are dropped.
        if (id != null && id.trim().length() > 0) {
            return id.trim();
        }
        String name = file.getName();
        // Only a trailing ".vpd" is cut: "Orders.vpd" gives "Orders", while "Orders.txt" stays
        // whole.
        return name.endsWith(".vpd") ? name.substring(0, name.length() - 4) : name;
    }
}
