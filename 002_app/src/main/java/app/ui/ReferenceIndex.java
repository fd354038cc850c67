package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * What refers to each object of some projects, by the object's id (ElementCollector): a shape
 * refers to the model element it shows (kind 1, under DiagramElement.MODEL_ELEMENT_KEY), a diagram
 * to the model it is in (kind 0, under "parentModel").
 */
public class ReferenceIndex {

    /**
     * One entry per id across all the given projects, so equal ids in two projects share an entry.
     */
    private final Map<String, ReferenceEntry> entries = new HashMap<String, ReferenceEntry>();

    public ReferenceIndex(Project2[] projects) {
        // A null array of projects, diagrams or shapes is skipped rather than failing.
        for (int i = 0; projects != null && i < projects.length; i++) {
            Diagram2[] diagrams = projects[i].getDiagrams();
            for (int j = 0; diagrams != null && j < diagrams.length; j++) {
                ModelElement2 parent = diagrams[j].getParentModel();
                if (parent != null) {
                    // For example, diagram D in model M gives find(M's
                    // id).getEntries("parentModel") = [entry of D, kind 0].
                    entryOf(parent.getId()).addEntry("parentModel", ReferenceEntry.of(diagrams[j]));
                }
                DiagramElement[] shapes = diagrams[j].getDiagramElements();
                for (int k = 0; shapes != null && k < shapes.length; k++) {
                    ModelElement2 element = shapes[k].getModelElement();
                    if (element != null) {
                        entryOf(element.getId()).addEntry(DiagramElement.MODEL_ELEMENT_KEY, ReferenceEntry.of(shapes[k]));
                    }
                }
            }
        }
    }

    /**
     * Entries made here keep kind -1; only the entries added under their keys carry a kind.
     */
    private ReferenceEntry entryOf(String id) {
        ReferenceEntry entry = entries.get(id);
        if (entry == null) {
            entry = new ReferenceEntry(null, null);
            entries.put(id, entry);
        }
        return entry;
    }

    /** What refers to the object of the id, or null where nothing does. */
    public ReferenceEntry find(String id) {
        // A null id returns null without a lookup.
        return id == null ? null : entries.get(id);
    }
}
