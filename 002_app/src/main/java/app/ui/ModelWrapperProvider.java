package app.ui;

/** Hands out the plug-in API wrapper of each kind of model element (ModelWrapperHolder). */
public interface ModelWrapperProvider {

    /** The wrapper for the element's type, or null for a type without one. */
    ModelWrapper getWrapper(ModelElement2 element);

    /**
     * Each typed getter gives the wrapper of one kind, for callers that already know the kind.
     */
    ClassModelWrapper getClassWrapper();

    AttributeModelWrapper getAttributeWrapper();

    OperationModelWrapper getOperationWrapper();

    AssociationEndModelWrapper getAssociationEndWrapper();

    RelationModelWrapper getRelationWrapper();
}
