package app.ui;

/**
 * An element known by an id of its own, unique in its project (a model element).
 */
public interface IdentifiedElement extends Identifiable {

    /**
     * Same method as Identifiable's; here the id is unique within the element's project.
     */
    String getId();
}
