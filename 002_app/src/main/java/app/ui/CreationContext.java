package app.ui;

/**
 * The model a creation tool (CreationTool) creates in: it finds the element a tool's reference
 * names by its id in the repository.
 */
public class CreationContext extends ModelContext {

    public CreationContext(ModelRepository2 repository) {
        // Every lookup by id goes to this repository.
        super(repository);
    }
}
