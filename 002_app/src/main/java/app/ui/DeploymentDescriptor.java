package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A deployment descriptor of EJB modules (ejb-jar.xml, a server's own descriptor): its XML text
 * and the name of its file, which writeTo puts into a folder (such as META-INF).
 */
public abstract class DeploymentDescriptor {

    public abstract String toXml();

    public abstract String getFileName();

    /** Writes the descriptor into the folder, made where missing; returns the file written. */
    public File writeTo(File folder) throws IOException {
        // Makes missing folders; an existing folder is left as it is.
        folder.mkdirs();
        File file = new File(folder, getFileName());
        // Written as UTF-8, replacing any file of the same name.
        Files.write(file.toPath(), toXml().getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
