package app.ui;

/** One run of the view filters (FlagState): the project whose views are filtered. */
public class FilterContext {

    private final Project2 project;

    public FilterContext(Project2 project) {
        // Given with each filter's apply calls for the run.
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }
}
