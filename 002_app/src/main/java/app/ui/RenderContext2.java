package app.ui;

/**
 * Where a flow-of-events editor's texts are shown (DescriptionPane.getRenderContext): the model
 * repository their references are looked up in.
 */
public class RenderContext2 {

    private final ModelRepository2 repository;

    public RenderContext2(ModelRepository2 repository) {
        this.repository = repository;
    }

    public ModelRepository2 getRepository() {
        return repository;
    }
}
