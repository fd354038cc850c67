package app.ui;

import java.io.File;

/**
 * The files a project uses, by path: an absolute path as it is, a relative one in the folder of
 * the project's file (or the working folder while the project has no file).
 */
public class ResourceStore {

    private final Project2 project;

    public ResourceStore(Project2 project) {
        this.project = project;
    }

    /** The file under the path, or null where there is no such file. */
    public ResourceFile findResource(String path) {
        File file = new File(path);
        // A relative path with no project file stays relative, so it resolves against the working
        // folder.
        if (!file.isAbsolute() && project.getFile() != null) {
            file = new File(project.getFile().getAbsoluteFile().getParentFile(), path);
        }
        // Only regular files are found; folders and missing paths give null.
        return file.isFile() ? new ResourceFile(file) : null;
    }
}
