package app.ui;

import java.io.File;

/** What a report run writes: the project, the file, and the options panel (null: the defaults). */
public class ReportRunConfig {

    private final Project2 project;
    private final File file;
    /**
     * This may be null. ReportRunTask then skips apply and writes with ProjectReport's own
     * settings.
     */
    private final ReportPanel options;

    public ReportRunConfig(Project2 project, File file, ReportPanel options) {
        this.project = project;
        this.file = file;
        this.options = options;
    }

    public Project2 getProject() {
        return project;
    }

    public File getFile() {
        return file;
    }

    public ReportPanel getOptions() {
        return options;
    }
}
