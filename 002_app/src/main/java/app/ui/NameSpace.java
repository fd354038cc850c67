package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of one nick name class (a language of names) of a project: for each element (by id)
 * its name values, alias and documentation; and its property values by model type (getScope).
 */
public class NameSpace {

    private final String className;
    private final Map<String, Map<String, String>> values = new HashMap<String, Map<String, String>>();
    private final Map<String, String> aliases = new HashMap<String, String>();
    private final Map<String, String> documentations = new HashMap<String, String>();
    private final Map<String, NameScope> scopes = new HashMap<String, NameScope>();

    public NameSpace(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /** The property values of the elements of a model type, or null when none was set. */
    public NameScope getScope(String modelType) {
        return scopes.get(modelType);
    }

    /** The property values of the elements of a model type, made when there are none yet. */
    NameScope scope(String modelType) {
        NameScope scope = scopes.get(modelType);
        if (scope == null) {
            scope = new NameScope();
            scopes.put(modelType, scope);
        }
        return scope;
    }

    String getValue(String id, String property) {
        Map<String, String> map = values.get(id);
        return map == null ? null : map.get(property);
    }

    void setValue(String id, String property, String value) {
        Map<String, String> map = values.get(id);
        if (map == null) {
            map = new HashMap<String, String>();
            values.put(id, map);
        }
        map.put(property, value);
    }

    String getAlias(String id) {
        return aliases.get(id);
    }

    void setAlias(String id, String alias) {
        aliases.put(id, alias);
    }

    String getDocumentation(String id) {
        return documentations.get(id);
    }

    void setDocumentation(String id, String documentation) {
        documentations.put(id, documentation);
    }
}
