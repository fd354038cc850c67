package app.setup;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Saves a file registry into "installed-files.txt" in the install folder, one entry a line
 * ("kind TAB share mode TAB path"), keeping the entries already there.
 */
public class FileRegistryWriter {
    public static final String FILE_NAME = "installed-files.txt";

    public static void save(FileRegistry registry, File installDir) throws IOException {
        File file = new File(installDir, FILE_NAME);
        // LinkedHashSet keeps the file's order and drops lines already present, so saving the same
        // registry twice adds nothing.
        Set lines = new LinkedHashSet();
        if (file.isFile()) {
            // UTF-8 is used for both reading and writing, so non-ASCII paths survive the round
            // trip.
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            try {
                for (String line; (line = in.readLine()) != null;) {
                    lines.add(line);
                }
            } finally {
                in.close();
            }
        }
        lines.addAll(registry.getEntries());
        // The file is rewritten whole, with the old lines first and then the new ones.
        PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
        try {
            for (Iterator it = lines.iterator(); it.hasNext();) {
                out.println(it.next());
            }
        } finally {
            out.close();
        }
        // PrintWriter swallows IOExceptions, so checkError after close is the only sign of a
        // failed write.
        if (out.checkError()) {
            throw new IOException("Cannot write " + file);
        }
    }
}
