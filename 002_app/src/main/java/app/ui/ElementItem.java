package app.ui;

/**
 * An item of a scrolled element list (ScrollElementList): the element reference it shows, in the
 * scroll owner (the cell) that shows the list. As a model element it can stand in an ElementList.
 */
public class ElementItem extends ModelElement2 implements ListItem, ProjectLink {

    private final ScrollOwner owner;
    private final ElementRef element;

    public ElementItem(ScrollOwner owner, ElementRef element) {
        this.owner = owner;
        this.element = element;
    }

    public String getModelType() {
        // A fixed type name, the same for every item whatever element it shows.
        return "ElementItem";
    }

    /** An item of an element list names no project, unless it is a project's link. */
    public Project2 resolve(Project2 from, boolean load) {
        // Always null, whatever the project or load flag, so following an item never opens or
        // loads a project.
        return null;
    }
}
