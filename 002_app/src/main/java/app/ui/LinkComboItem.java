package app.ui;

/**
 * The entry of a ProjectComboBox for a project its project refers to: shown by that project's name
 * where it is open, else as the link shows itself; two entries of the same link are the same entry.
 */
public class LinkComboItem {

    private final ProjectComboBox box;
    private final ProjectLink link;

    public LinkComboItem(ProjectComboBox box, ProjectLink link) {
        this.box = box;
        this.link = link;
    }

    public ProjectLink getLink() {
        return link;
    }

    public boolean equals(Object other) {
        // Equal by link only: the box is ignored, so entries of different boxes for one link are
        // equal.
        return other instanceof LinkComboItem && ((LinkComboItem) other).link.equals(link);
    }

    public int hashCode() {
        // Hashes the link, to match equals.
        return link.hashCode();
    }

    public String toString() {
        // Resolved each time the entry is shown, so the text follows the linked project as it is
        // opened or closed.
        Project2 linked = link.resolve(ProjectComboBox.accessProject(box), false);
        return linked != null ? linked.getProjectName() : String.valueOf(link);
    }
}
