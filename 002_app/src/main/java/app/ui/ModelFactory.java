package app.ui;

/**
 * Makes elements of a repository that another element holds in a property (not top-level models).
 */
public class ModelFactory {

    private final ModelRepository2 repository;

    public ModelFactory(ModelRepository2 repository) {
        this.repository = repository;
    }

    public ModelElement2 createElement(String type) {
        // The false flag makes an owned element rather than a top-level model.
        return repository.createElement(type, false);
    }
}
