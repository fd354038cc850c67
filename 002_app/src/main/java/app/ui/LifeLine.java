package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A lifeline of a timing frame (SequenceDiagram), known by its id, with its state conditions from
 * top to bottom.
 */
public class LifeLine {

    /**
     * Each lifeline gets a fresh id when it is created; setId replaces it.
     */
    private String id = IdGenerator.next();
    private final List<StateCondition> stateConditions = new ArrayList<StateCondition>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Iterator stateConditions() {
        // Iterates a copy, so conditions can be added while it is being iterated.
        return new ArrayList<StateCondition>(stateConditions).iterator();
    }

    public void addStateCondition(StateCondition condition) {
        stateConditions.add(condition);
    }

    public StateCondition[] getStateConditions() {
        return stateConditions.toArray(new StateCondition[stateConditions.size()]);
    }

    public StateCondition findStateCondition(String id) {
        for (StateCondition condition : stateConditions) {
            // Returns the first condition with the id, or null; a null id matches none.
            if (condition.getId().equals(id)) {
                return condition;
            }
        }
        return null;
    }
}
