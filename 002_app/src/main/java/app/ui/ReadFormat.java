package app.ui;

/**
 * Passed down readContent while a project is read: it resolves the values stored for element
 * properties against the repository being loaded.
 */
public class ReadFormat {

    private final ModelRepository2 repository;

    public ReadFormat(ModelRepository2 repository) {
        this.repository = repository;
    }

    public ModelRepository2 getRepository() {
        return repository;
    }

    /**
     * The element a stored value stands for: a composite node is the element with the node's id,
     * a locator the element it names. Null when no such element was loaded.
     */
    ModelElement2 resolve(Object value) throws LoadException {
        // A node and a locator are both looked up by id in the repository being loaded.
        if (value instanceof ModelNode) {
            return repository.getModelById(((ModelNode) value).getId());
        } else if (value instanceof FileLocator) {
            return repository.getModelById(((FileLocator) value).getId());
        } else if (value == null) {
            // null fails both instanceof tests, so it is checked here and returns null instead of
            // throwing.
            return null;
        }
        // Any other kind of value is a load error rather than a missing element.
        throw new LoadException("not an element value: " + value);
    }
}
