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
        // Each call gives a new array, so changing it leaves the list untouched.
        return links.toArray(new ProjectLink[links.size()]);
    }

    /** The links, in order (ProjectComboBox). */
    public ProjectLink[] getLinks() {
        return toArray();
    }

    /** The link whose project, where it is open, has the id; null where none has. */
    public ProjectLink getLink(String projectId) {
        for (ProjectLink link : links) {
            // Resolves with no referring project and without loading, so a link whose project is
            // not open never matches.
            Project2 project = link.resolve(null, false);
            // A null projectId throws NullPointerException once any link resolves to a project.
            if (project != null && projectId.equals(project.getId())) {
                return link;
            }
        }
        return null;
    }
}
