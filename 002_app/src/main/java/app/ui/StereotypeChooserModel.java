package app.ui;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The stereotypes of the open project, by name, as a chooser offers them.
 */
public class StereotypeChooserModel extends ChooserModel {

    /**
     * Keys compare ignoring case, so names differing only in case share one entry. The last
     * element put wins, the first spelling stays as the key, and items come out sorted ignoring
     * case.
     */
    private final Map<String, ModelElement2> stereotypes = new TreeMap<String, ModelElement2>(String.CASE_INSENSITIVE_ORDER);

    /** The stereotypes of the project open now; none while no project is open. */
    public StereotypeChooserModel() {
        Project2 project = ProjectSession.getInstance().getProject();
        if (project != null) {
            for (Iterator i = project.getModelRepository().elementsOfType("Stereotype"); i.hasNext();) {
                ModelElement2 stereotype = (ModelElement2) i.next();
                // Unnamed and deleted stereotypes are left out, so every item has a name to sort
                // by.
                if (stereotype.getName() != null && !stereotype.isDeleted()) {
                    stereotypes.put(stereotype.getName(), stereotype);
                }
            }
        }
        for (String name : stereotypes.keySet()) {
            addItem(name);
        }
    }

    /** The stereotype of the name, or null. */
    public ModelElement2 getStereotype(String name) {
        return stereotypes.get(name);
    }
}
