package app.ui;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The copies made in one copy of diagram elements, by the element each was copied from.
 */
public class CloneContext {

    /**
     * Keyed by identity, not equals, so two equal but distinct elements each keep their own copy.
     */
    private final Map<DiagramElement, DiagramElement> copies = new IdentityHashMap<DiagramElement, DiagramElement>();

    /**
     * Recording an element again replaces its earlier copy.
     */
    public void record(DiagramElement original, DiagramElement copy) {
        copies.put(original, copy);
    }

    /** The copy made of the element in this context; null when none. */
    public DiagramElement getCopy(DiagramElement original) {
        return copies.get(original);
    }
}
