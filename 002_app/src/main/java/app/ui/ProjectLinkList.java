package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The projects a project refers to (Project2.getReferences), in order.
 */
public class ProjectLinkList {

    private final List<ProjectLink> links = new ArrayList<ProjectLink>();

    public void add(ProjectLink link) {
        links.add(link);
    }

    public ProjectLink[] toArray() {
        return links.toArray(new ProjectLink[links.size()]);
    }

    /** The links, in order (ProjectComboBox). */
    public ProjectLink[] getLinks() {
        return toArray();
    }
}
