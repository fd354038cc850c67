package app.ui;

import java.io.IOException;

/** Saves a project to its file (JBuilder's shutdown, ShutdownHandler); a project without a file is left. */
public class ProjectSaver {

    private static final ProjectSaver INSTANCE = new ProjectSaver();

    public static ProjectSaver getInstance() {
        return INSTANCE;
    }

    public void save(Project2 project) throws IOException {
        // A null project, or one never saved to a file, is passed over silently rather than saved
        // somewhere.
        if (project != null && project.getFile() != null) {
            project.save();
        }
    }
}
