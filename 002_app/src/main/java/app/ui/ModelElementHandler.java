package app.ui;

/**
 * The import handler of a model element type (ElementImportHandler): importElement runs
 * beforeCreate, createModelElement (an element of the type in the step's model), applyCategory where
 * the entry has a category, then afterCreate; a subclass adds to each step. The import's settings
 * are the handler's.
 */
public abstract class ModelElementHandler implements ElementImportHandler, ElementHandler, ImportHandler {

    private final String type;
    private ImportSettings importSettings = new ImportSettings();

    protected ModelElementHandler(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public ImportSettings getImportSettings() {
        return importSettings;
    }

    public void setImportSettings(ImportSettings importSettings) {
        // A null falls back to fresh defaults, so getImportSettings never gives null.
        this.importSettings = importSettings == null ? new ImportSettings() : importSettings;
    }

    public akvi importElement(EditAction editAction, String category) {
        beforeCreate(editAction);
        akvi element = createModelElement(editAction);
        // Null and empty categories both skip applyCategory; afterCreate runs either way.
        if (category != null && category.length() > 0) {
            applyCategory(element, category, editAction);
        }
        afterCreate(editAction);
        return element;
    }

    protected void beforeCreate(EditAction editAction) {
    }

    /** An element of the handler's type, a top-level model of the step's repository. */
    protected akvi createModelElement(EditAction editAction) {
        // Made at the top level of the step's model, then reported to the step through created.
        ModelElement2 element = editAction.getModel().createElement(type);
        editAction.created(element);
        return element;
    }

    /** The category of an entry is a stereotype of its name, made where the model lacks it. */
    protected void applyCategory(akvi element, String category, EditAction editAction) {
        // Only an AbstractModelElement has a stereotype list; any other element takes no category,
        // and nothing is reported.
        if (element instanceof AbstractModelElement) {
            ((AbstractModelElement) element).getStereotypeList(true).addStereotype(category, editAction.getModel());
        }
    }

    protected void afterCreate(EditAction editAction) {
    }

    /** An import handler makes elements; it writes no object into XML. */
    public void handleObject(Object object, XmlElement handler) {
        // Reaching this is a misuse of the handler, so it fails loudly rather than writing
        // nothing.
        throw new UnsupportedOperationException(getClass().getName() + " is an import handler");
    }

    /** An import handler makes elements; it writes no element into XML. */
    public void handleElement(ElementSource source, XmlElement target) {
        throw new UnsupportedOperationException(getClass().getName() + " is an import handler");
    }
}
