package app.ui;

/**
 * A relationship between two elements (generalization, realization, dependency, and the base of
 * the association): its "from" and "to" properties, which keep the two elements' lists of
 * relationships (see GenericModelElement).
 */
public class ModelBinding extends GenericModelElement implements ModelConnector, ModelRelationship {

    public ModelBinding(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getFromModelElement() {
        return getModelPropertyAsMetaModelElement("from");
    }

    public void setFromModelElement(ModelElement2 value) {
        setModelPropertyAsMetaModelElement("from", value);
    }

    public ModelElement2 getToModelElement() {
        return getModelPropertyAsMetaModelElement("to");
    }

    public void setToModelElement(ModelElement2 value) {
        setModelPropertyAsMetaModelElement("to", value);
    }

    /** The "from" end, or null where it is not set. */
    public ModelEndpoint getSource() {
        // Each call builds a new ModelEndpoint.
        return getFromModelElement() == null ? null : new ModelEndpoint(getFromModelElement());
    }

    /** The "to" end, or null where it is not set. */
    public ModelEndpoint getTarget() {
        return getToModelElement() == null ? null : new ModelEndpoint(getToModelElement());
    }

    /** A realization's .NET code detail (DotNetRealizationCodeDetail, owned by it). */
    public static final String DOTNET_CODE_DETAIL_KEY = "dotnetCodeDetail";

    /**
     * The .NET code detail of a realization is a code detail property (CodeDetailProperty) holding
     * its DotNetRealizationCodeDetail; the other properties as GenericModelElement gives them.
     */
    @Override
    public ModelProperty getModelPropertyByName(String key) {
        // Only a realization gets this. The same key on a generalization or dependency goes to
        // GenericModelElement.
        if (DOTNET_CODE_DETAIL_KEY.equals(key) && "Realization".equals(getModelType())) {
            // A new property object is built on every lookup.
            return new CodeDetailProperty(this, key, ".NET Code Detail", true,
                    new String[] {"DotNetRealizationCodeDetail"}, true);
        }
        return super.getModelPropertyByName(key);
    }

    /**
     * A realization's .NET code detail is its own, not a model of the top level, where it may have
     * been made (DotNetVirtualMethodPage makes it as a top-level element): it leaves the top level
     * as the realization takes it.
     */
    @Override
    public boolean setModelPropertyAsCompositeMetaModelElement(String key, ModelElement2 value) {
        ModelRepository2 repository = getModelRepository();
        // Only a value directly under the repository's root is moved. One owned elsewhere is
        // passed on unchanged.
        if (DOTNET_CODE_DETAIL_KEY.equals(key) && value != null && repository != null
                && value.getParent() == repository.getRoot()) {
            // The detail is removed from the root before the realization takes it, so it is not
            // left listed at the top level as well.
            repository.getRoot().removeChild(value);
        }
        return super.setModelPropertyAsCompositeMetaModelElement(key, value);
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The "from" end where it is an element relationships join, else null. */
    public RelationshipElement getFromModelValue() {
        ModelElement2 from = getFromModelElement();
        return from instanceof RelationshipElement ? (RelationshipElement) from : null;
    }

    /** The "to" end where it is an element relationships join, else null. */
    public RelationshipElement getToModelValue() {
        ModelElement2 to = getToModelElement();
        return to instanceof RelationshipElement ? (RelationshipElement) to : null;
    }

    /**
     * Makes the element the "from" end where the relationship has none (or a deleted one); an end
     * that is set stays, and null leaves the end as it is.
     */
    public void filterFromModel(RelationshipElement element) {
        ModelElement2 from = getFromModelElement();
        // A deleted end counts as unset, so a copy can point it at the copied element. A live end
        // is never replaced.
        if (element != null && (from == null || from.isDeleted())) {
            setFromModelElement(element);
        }
    }

    /**
     * Makes the element the "to" end where the relationship has none (or a deleted one); an end
     * that is set stays, and null leaves the end as it is.
     */
    public void filterToModel(RelationshipElement element) {
        ModelElement2 to = getToModelElement();
        if (element != null && (to == null || to.isDeleted())) {
            setToModelElement(element);
        }
    }
}
