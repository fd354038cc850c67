// Stand-in for BEA WebLogic Workshop's extension API (workshop.shell.filesystem.FileManager), which no registry serves:
// only the members this program calls (the package is the Workshop shell's, workshop.shell).
package workshop.shell.filesystem;

import java.io.File;
import java.io.IOException;
import java.net.URI;

import com.bea.ide.filesystem.FileSvc;

/** The shell's file system service: it also moves files. */
public class FileManager extends FileSvc {

    public void moveFile(URI source, URI target) throws IOException {
        File to = new File(target);
        if (!new File(source).renameTo(to)) {
            throw new IOException("cannot move " + source + " to " + target);
        }
    }
}
