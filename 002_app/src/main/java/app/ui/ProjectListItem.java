package app.ui;

import com.borland.primetime.node.Project;

/**
 * A project in ProjectSaveDialog's list, under its name, with whether it is ticked to be saved
 * (at first it is).
 */
public class ProjectListItem {

    private final String name;

    private final Project project;

    /**
     * New items start ticked, so every listed project is saved unless the user unticks it.
     */
    private boolean selected = true;

    public ProjectListItem(String name, Project project) {
        this.name = name;
        this.project = project;
    }

    public Project getProject() {
        return project;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The list's renderer shows this text as the item's label.
     */
    public String toString() {
        return name;
    }
}
