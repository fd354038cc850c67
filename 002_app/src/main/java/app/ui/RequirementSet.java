package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Requirements by their ids, in the order they were added (RequirementContext.getChanges: those
 * whose ids were found free).
 */
public class RequirementSet {

    private final Map<String, Requirement> requirements = new LinkedHashMap<String, Requirement>();

    public void add(Requirement requirement) {
        // Keyed by id: adding a requirement already present replaces it in place and keeps its
        // first position.
        requirements.put(requirement.getId(), requirement);
    }

    public void remove(Requirement requirement) {
        // Removing a requirement that is not present does nothing.
        requirements.remove(requirement.getId());
    }

    public boolean contains(Requirement requirement) {
        return requirements.containsKey(requirement.getId());
    }

    public Requirement[] toArray() {
        return requirements.values().toArray(new Requirement[requirements.size()]);
    }

    /** ElementNameSynchronizer's name for toArray. */
    public Requirement[] getItems() {
        return toArray();
    }
}
