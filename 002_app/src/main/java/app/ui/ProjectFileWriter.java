package app.ui;

/** Keeps changed project options (ProjectOptions) for the project file: the project is marked changed, so Save writes them. */
public class ProjectFileWriter {

    private final ProjectOptions options;

    public ProjectFileWriter(ProjectOptions options) {
        this.options = options;
    }

    public void write(Project2 project) {
        // Only a project holding these very options (the same instance) is marked changed. A
        // project with other options is left as it is.
        if (project.getOptions() == options) {
            project.setDirty(true);
        }
    }

    /** Keeps the settings of a generation for the project file: the options of the settings' project. */
    public ProjectFileWriter(ProjectSettings settings) {
        this(settings.getProject().getOptions());
    }
}
