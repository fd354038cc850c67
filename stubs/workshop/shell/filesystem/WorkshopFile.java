// Stand-in for BEA WebLogic Workshop's extension API (workshop.shell.filesystem.WorkshopFile), which no registry serves:
// only the members this program calls (the package is the Workshop shell's, workshop.shell).
package workshop.shell.filesystem;

import java.io.File;
import java.net.URI;

import com.bea.ide.filesystem.IFile;
import com.bea.ide.filesystem.IFileFilter;

/** A file of the shell's file system: a local file. */
public class WorkshopFile implements IFile {

    private final File file;

    public WorkshopFile(File file) {
        this.file = file.getAbsoluteFile();
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public String getName() {
        return file.getName();
    }

    public URI getURI() {
        return file.toURI();
    }

    public IFile[] listIFiles() {
        return listIFiles(null);
    }

    public IFile[] listIFiles(IFileFilter filter) {
        File[] files = file.listFiles();
        if (files == null) {
            return null;
        }
        java.util.List<IFile> list = new java.util.ArrayList<IFile>();
        for (int i = 0; i < files.length; i++) {
            IFile child = new WorkshopFile(files[i]);
            if (filter == null || filter.accept(child)) {
                list.add(child);
            }
        }
        return list.toArray(new IFile[list.size()]);
    }
}
