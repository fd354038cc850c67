package app.ui;

/**
 * What a business process import gives its element importers (ElementImporterBase): the model it
 * imports into (its elements found by the id the file gave them) and the imported element of
 * each file id.
 */
public class BpContext {

    private final ModelContext modelContext;

    public BpContext(ModelContext modelContext) {
        this.modelContext = modelContext;
    }

    public ModelContext getModelContext() {
        return modelContext;
    }

    /** The element the file's id stands for, or null. */
    public ModelElement2 findElement(String sourceId) {
        // Elements registered earlier in the same import are found here, since both calls go to
        // the model context.
        return modelContext.findElement(sourceId);
    }

    /** Has the element found under the file's id from now on. */
    public void registerElement(String sourceId, ModelElement2 element) {
        modelContext.registerElement(sourceId, element);
    }
}
