package app.ui;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Pending use case ids of a project, by use case, in the order they were set, with the counter the
 * ids are numbered from (the project's UseCaseIdManager counter when the project has one) and the
 * selection of use cases whose pending ids were found free. UseCaseIdManager reads the pending ids
 * before the stored ones.
 */
public class NameSettings {

    private final Project2 project;
    private final Vector elements = new Vector();
    private final Hashtable namesById = new Hashtable();
    private ElementSelection selection;
    private int counter;

    public NameSettings(Project2 project) {
        this.project = project;
        ProjectContext context = project.extension(false);
        counter = context == null ? 0 : context.idManager().getCounter();
    }

    public Project2 getProject() {
        return project;
    }

    /** Sets the pending id of the use case; the first setting keeps its place. */
    public void setName(UseCase element, String name) {
        String id = element.getUseCaseId();
        if (!namesById.containsKey(id)) {
            elements.add(element);
        }
        namesById.put(id, name == null ? "" : name);
    }

    public boolean hasName(UseCase element) {
        return hasNameFor(element.getUseCaseId());
    }

    public String nameOf(UseCase element) {
        return nameFor(element.getUseCaseId());
    }

    public boolean hasNameFor(String id) {
        return id != null && namesById.containsKey(id);
    }

    public String nameFor(String id) {
        return id == null ? null : (String) namesById.get(id);
    }

    /** The use cases with a pending id, in the order they were set. */
    public UseCase[] elements() {
        UseCase[] result = new UseCase[elements.size()];
        elements.toArray(result);
        return result;
    }

    public ElementSelection selection() {
        if (selection == null) {
            selection = new ElementSelection();
        }
        return selection;
    }

    public int counter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    /**
     * The use cases with a pending id that the last applyUpdates found taken (those of elements() it
     * did not select as free): the ones whose ids a forced update changes.
     */
    public ElementSelection getChangeSet() {
        ElementSelection taken = new ElementSelection();
        UseCase[] all = elements();
        for (int i = 0; i < all.length; i++) {
            if (!selection().contains(all[i])) {
                taken.add(all[i]);
            }
        }
        return taken;
    }
}
