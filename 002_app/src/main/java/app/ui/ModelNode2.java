package app.ui;

/**
 * A node of the model as ModelElementBase2 gives it: an element read from a stored ModelNode
 * (ResourceNode) or an element of the open project (app.ui.model.ElementNode), named, of a meta
 * type, with the model element it stands for.
 */
public interface ModelNode2 {

    String getName();

    /** The name of the element type (SchemaRegistry) whose attributes the node has. */
    String getMetaTypeName();

    /** The model element the node stands for; null where none is loaded. */
    ModelElement2 getModelElement();
}
