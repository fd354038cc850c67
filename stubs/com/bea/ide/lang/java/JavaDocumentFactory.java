// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.JavaDocumentFactory), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;

/** Makes new Java sources from the IDE's templates ("class", "interface"). */
public class JavaDocumentFactory {

    /** Writes a new source of the kind, named after the file, where the file does not exist. */
    public void createNewFile(URI uri, String kind) throws IOException {
        File file = new File(uri);
        String name = file.getName().endsWith(".java") ? file.getName().substring(0, file.getName().length() - 5) : file.getName();
        if (!file.exists()) {
            Files.write(file.toPath(), ("public " + kind + " " + name + " {\n}\n").getBytes("UTF-8"));
        }
    }
}
