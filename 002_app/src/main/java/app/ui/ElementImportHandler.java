package app.ui;

/**
 * Makes one element of its type for an import (RequirementElementHandler): the type it makes, and
 * the element made for one imported entry, with the entry's category.
 */
public interface ElementImportHandler {

    /**
     * The model type of the elements this handler's importElement makes.
     */
    String getType();

    /** Makes the element in the step's model; a category (may be null) is applied to it. */
    akvi importElement(EditAction editAction, String category);
}
