package app.ui;

import java.io.File;

/**
 * Names an outside file as the open project refers to it: by its path relative to the project
 * file's folder where it is under it, else by its absolute path.
 */
public class ProjectFileResolver {

    private final ProjectFrame frame;

    ProjectFileResolver(ProjectFrame frame) {
        this.frame = frame;
    }

    public String resolve(File file) {
        Project2 project = frame.getCurrentProject();
        // With no open project, or a project not yet saved to a file, every file keeps its
        // absolute path.
        File folder = project == null || project.getFile() == null ? null
                : project.getFile().getAbsoluteFile().getParentFile();
        String path = file.getAbsolutePath();
        if (folder != null) {
            // The separator is added so that a sibling folder sharing the prefix is not taken as
            // inside it. For example, with the project file in /work/shop, /work/shop/img/a.png
            // gives "img/a.png", but /work/shop2/a.png stays absolute.
            String base = folder.getAbsolutePath() + File.separator;
            if (path.startsWith(base)) {
                return path.substring(base.length());
            }
        }
        return path;
    }
}
