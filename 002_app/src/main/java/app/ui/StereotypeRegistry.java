package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The stereotypes of a repository, grouped by namespace (StereotypeTree's registry). */
public class StereotypeRegistry {

    /**
     * LinkedHashMap keeps namespaces in the order first met, the order getStereotypes gives.
     */
    private final Map<String, List<StubElement>> groups = new LinkedHashMap<String, List<StubElement>>();

    public StereotypeRegistry(ModelRepository2 repository) {
        for (Iterator i = repository.elementsOfType("Stereotype"); i.hasNext();) {
            Object element = i.next();
            // Only StubElement stereotypes are grouped; others of the type are skipped.
            if (element instanceof StubElement) {
                StubElement stereotype = (StubElement) element;
                // A null key goes under the empty namespace, so null and "" form one group.
                String key = stereotype.getKey() == null ? "" : stereotype.getKey();
                List<StubElement> group = groups.get(key);
                if (group == null) {
                    group = new ArrayList<StubElement>();
                    groups.put(key, group);
                }
                group.add(stereotype);
            }
        }
    }

    /** The group of the namespace, or null where the repository has no stereotype in it. */
    public Stereotype findStereotype(String key) {
        List<StubElement> group = groups.get(key == null ? "" : key);
        // Each call builds a new group from the list as it is now. A null key is looked up as ""
        // but stays null in the group returned.
        return group == null ? null : new StereotypeGroup(key, group.toArray(new StubElement[group.size()]));
    }

    /** Every group, in the order their namespaces first occur. */
    public Stereotype[] getStereotypes() {
        Stereotype[] result = new Stereotype[groups.size()];
        int i = 0;
        for (String key : groups.keySet()) {
            result[i++] = findStereotype(key);
        }
        return result;
    }
}
