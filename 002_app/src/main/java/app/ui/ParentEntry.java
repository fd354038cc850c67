package app.ui;

/**
 * The element that a built element goes under (ElementBuilder's scope).
 */
public class ParentEntry {

    public final ModelElement2 element;

    public ParentEntry(ModelElement2 element) {
        this.element = element;
    }
}
