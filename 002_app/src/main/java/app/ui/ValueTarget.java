package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * What a read of element values writes besides the properties: the snapshot its deferred values
 * go to (SimpleXmlPropertyLoader), the file read, for the problems it records, and the references
 * the read depends on. ElementSyncBase.store and ElementPropertySync take one.
 */
public class ValueTarget {

    /** The snapshot of the read: its deferred values and its mediator. */
    public final ModelSnapshot snapshot;

    private final String location;

    /**
     * Problems keep the order they were added.
     */
    private final List<LoadProblem> problems = new ArrayList<LoadProblem>();

    public ValueTarget(ModelSnapshot snapshot, String location) {
        this.snapshot = snapshot;
        this.location = location;
    }

    /** The file read. */
    public String getLocation() {
        return location;
    }

    public void addProblem(LoadProblem problem) {
        problems.add(problem);
    }

    public LoadProblem[] getProblems() {
        // A new array each call, empty where no problems were added; changing it leaves the
        // target's list as it is.
        return problems.toArray(new LoadProblem[problems.size()]);
    }

    /** Takes a reference the read depends on (DependencyResolver); this target resolves no dependencies, so it keeps none. */
    public void addDependency(String reference) {
    }
}
