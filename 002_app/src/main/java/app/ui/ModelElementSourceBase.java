/*
 * Holds a dependency model as its source and exposes the target end of that source's underlying
 * relationship.
 */
package app.ui;

public abstract class ModelElementSourceBase implements ElementSource {

    private DependencyModel sourceElement;

    protected DependencyModel getFactory() {
        return getSourceElement();
    }

    public DependencyModel getSourceElement() {
        return sourceElement;
    }

    public void setSourceElement(DependencyModel sourceElement) {
        this.sourceElement = sourceElement;
    }

    public ModelElement2 getToModelElement() {
        // Throws ClassCastException if the source's model is not a ModelRelationship, and
        // NullPointerException while no source is set.
        return toModelElement((ModelRelationship)getSourceElement().getModel());
    }

    public static ModelElement2 toModelElement(ModelRelationship source) {
        return source.getToModelElement();
    }

}
