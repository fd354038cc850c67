package app.ui;

/**
 * The reverse engineering options of a project (TeamworkPlugin adds them to each project the
 * teamwork server makes, ReverseOptionsPanel edits them).
 */
public class ReverseOptions {

    private final Project2 project;

    public ReverseOptions(Project2 project) {
        this.project = project;
    }
}
