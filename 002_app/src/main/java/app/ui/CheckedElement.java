package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored element met by a dependency check (ProjectDependencyChecker): its node, the project it
 * is in, its kind (0 a model file, 1 an indexed model, 2 an element, 3 a model view) and where it
 * is stored, with the elements that depend on it (hold it, or name it by key) and the elements it is
 * reached from by locator.
 */
public class CheckedElement {

    private final ProjectDependencyChecker checker;
    private final Project2 project;
    private final byte type;
    private final ModelNode node;
    private final FileLocator locator;
    /**
     * Each entry is a pair {property name, element}; elements reads back only the element at index
     * 1.
     */
    private final List<Object[]> dependents = new ArrayList<Object[]>();
    private final List<Object[]> sources = new ArrayList<Object[]>();
    /**
     * Starts false; only setVisited changes it.
     */
    private boolean visited;

    public CheckedElement(ProjectDependencyChecker checker, Project2 project, byte type, ModelNode node, FileLocator alternate) {
        this.checker = checker;
        this.project = project;
        this.type = type;
        this.node = node;
        // With no alternate, the element is located by its node's id, so node must then be
        // non-null.
        this.locator = alternate != null ? alternate : new FileLocator(node.getId());
    }

    public ProjectDependencyChecker getChecker() {
        return checker;
    }

    public Project2 getProject() {
        return project;
    }

    public byte getType() {
        return type;
    }

    public ModelNode getNode() {
        return node;
    }

    public FileLocator getLocator() {
        return locator;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    /** The element depends on this one through its property of the name. */
    public void addDependent(String property, CheckedElement element) {
        // Kept as added, so the same element added twice is listed twice.
        dependents.add(new Object[] {property, element});
    }

    /** This element is reached from the element through its property of the name. */
    public void addSource(String property, CheckedElement element) {
        sources.add(new Object[] {property, element});
    }

    /** The elements that depend on this one. */
    public CheckedElement[] getDependents() {
        return elements(dependents);
    }

    public CheckedElement[] getSources() {
        return elements(sources);
    }

    /**
     * The elements come in the order they were added.
     */
    private static CheckedElement[] elements(List<Object[]> pairs) {
        CheckedElement[] result = new CheckedElement[pairs.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = (CheckedElement) pairs.get(i)[1];
        }
        return result;
    }
}
