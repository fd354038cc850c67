package app.ui;

/** The description a project is kept with on the teamwork server (Project2.getProjectDescription). */
public class ProjectDescription {

    private final String description;

    public ProjectDescription(String description) {
        // Kept as given; a null description stays null.
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
