package v;

import app.ui.Project2;
import app.ui.ReferenceEntry;
import app.ui.ReferenceIndex;

/**
 * The dependency check of a project's model context (ModelContext.getDependencyChecker): what
 * refers to each object of the project, by the object's id (a ReferenceIndex).
 */
public class ModelHelperDependencies {

    private final ReferenceIndex index;

    public ModelHelperDependencies(Project2 project) {
        // A null project gives an index over no projects instead of failing.
        this.index = new ReferenceIndex(project == null ? new Project2[0] : new Project2[] {project});
    }

    /** What refers to the object of the id, or null where nothing does. */
    public ElementData findElement(String id) {
        ReferenceEntry entry = index.find(id);
        // Where nothing refers to the id the result is null, not an empty record.
        return entry == null ? null : new ElementData(entry);
    }
}
