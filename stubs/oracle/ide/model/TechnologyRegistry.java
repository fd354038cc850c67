// Stand-in for JDeveloper's Extension SDK (oracle.ide.model.TechnologyRegistry), which no registry
// serves: only the members this program calls.
package oracle.ide.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** The IDE's technologies by key: the name and description each was registered with. */
public class TechnologyRegistry {

    private static final TechnologyRegistry INSTANCE = new TechnologyRegistry();

    private final Map<String, String[]> technologies = new LinkedHashMap<String, String[]>();

    public static TechnologyRegistry getInstance() {
        return INSTANCE;
    }

    public void registerTechnology(String key, String name, String description) {
        technologies.put(key, new String[] { name, description });
    }
}
