package app.ui;

/**
 * A property of a model element as a command on a shown element names it (ModelHandle.runCommand):
 * its name and the element it belongs to. Every ModelProperty is one.
 */
public interface ModelPropertyDescriptor {

    /**
     * The name the command addresses the property by, on the owner.
     */
    String getName();

    ModelElement2 getOwner();
}
