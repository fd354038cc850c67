package app.ui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The field values given to a requirement at once (RequirementElement.setRequirementProperties), by
 * the keys its tagged values are made from: "documentation" (its text), "requirementID", "source",
 * "kind", "verifyMethod", "risk", "status", and "id".
 */
public class RequirementPropertySource implements PropertySource {

    private final Map<String, String> values = new HashMap<String, String>();

    public RequirementPropertySource(RequirementElement requirement, String id, String requirementId, String text,
            String source, String kind, String verifyMethod, String risk, String status) {
        // A null argument is stored as a null value, so getProperty returns null for it just as
        // for an unknown key.
        values.put("id", id);
        values.put("requirementID", requirementId);
        values.put("documentation", text);
        values.put(RequirementElement.sourceKey, source);
        values.put(RequirementElement.kindKey, kind);
        values.put(RequirementElement.verifyMethodKey, verifyMethod);
        values.put(RequirementElement.riskKey, risk);
        values.put(RequirementElement.statusKey, status);
    }

    public String getProperty(String key) {
        return values.get(key);
    }

    public List getList(String key) {
        // No key has a list value here; every call returns null.
        return null;
    }
}
