package app.ui;

import java.util.ArrayList;

/**
 * The elements that one change of an element made or touched (RequirementElement collects them
 * while it moves its fields into tagged values, then commits each once): an element added twice
 * is kept once.
 */
public class VisitableList extends ArrayList {

    private final ModelElement2 owner;

    public VisitableList(ModelElement2 owner, int initialCapacity) {
        super(initialCapacity);
        this.owner = owner;
    }

    /** The element whose change the list collects. */
    public ModelElement2 getOwner() {
        return owner;
    }

    @Override
    public boolean add(Object element) {
        // A duplicate, judged by equals, is refused and add returns false; each add scans the
        // whole list, and other ways of adding skip this check.
        return !contains(element) && super.add(element);
    }
}
