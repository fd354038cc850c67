package app.ui;

/**
 * A model element as a quality check lists it (ModelElementTablePanel's rows): the element, by
 * its id, and a view of it.
 */
public class QualityResult {

    private final ModelElement2 element;

    public QualityResult(ModelElement2 element) {
        this.element = element;
    }

    public String getElementId() {
        // Read from the element on each call.
        return element.getId();
    }

    public ModelView getView() {
        // A new view on each call; nothing is cached.
        return new ModelView(element);
    }
}
