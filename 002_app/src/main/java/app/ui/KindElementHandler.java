package app.ui;

/**
 * The import handler of source elements that makes elements of one kind (ElementHandlerFactory);
 * a keyword given with the kind (KeywordElementHandlerFactory) is a stereotype of every element made.
 */
public class KindElementHandler extends ModelElementHandler {

    private final String[] keywords;

    public KindElementHandler(String type) {
        // No keywords means an empty array, so createModelElement adds no stereotype.
        this(type, new String[0]);
    }

    public KindElementHandler(String type, String[] keywords) {
        super(type);
        this.keywords = keywords;
    }

    protected akvi createModelElement(EditAction editAction) {
        akvi element = super.createModelElement(editAction);
        // Each keyword is applied in order, after the base class has made the element.
        for (String keyword : keywords) {
            applyCategory(element, keyword, editAction);
        }
        return element;
    }
}
