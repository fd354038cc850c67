package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * The properties a requirement's node holds in a file older than its tagged values (RequirementElement.load):
 * texts by key, and the elements a property refers to, resolved in the requirement's repository.
 */
public class NodePropertySource implements PropertySource {

    private final RequirementElement requirement;
    private final ModelNode node;

    public NodePropertySource(RequirementElement requirement, ModelNode node) {
        this.requirement = requirement;
        this.node = node;
    }

    public String getProperty(String key) {
        Object value = node.getPropertyValue(key);
        // A value of any other type reads as null, the same as no value.
        return value instanceof String ? (String) value : null;
    }

    public List getList(String key) {
        Object value = node.getPropertyValue(key);
        // Only an array value becomes a list, and that list is backed by the stored array.
        return value instanceof Object[] ? Arrays.asList((Object[]) value) : null;
    }

    @Override
    public ModelElement2 getReferenceValue(String key) {
        Object value = node.getPropertyValue(key);
        ModelRepository2 repository = requirement.getModelRepository();
        // A String value is never taken as a reference, so plain texts never reach the resolver.
        if (repository == null || value == null || value instanceof String) {
            return null;
        }
        try {
            return new ReadFormat(repository).resolve(value);
        } catch (LoadException e) {
            // A reference that fails to resolve reads as no element, so loading the old file goes
            // on.
            return null;
        }
    }
}
