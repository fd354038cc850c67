package app.ui;

/**
 * Binds a type written in code to a property of the model (bind), resolving the written name to
 * an element of the model where it can (createTypeBinding).
 */
public abstract class ModelPropertyBinder {

    /**
     * The property every binding of this binder goes to; fixed when the binder is made.
     */
    protected final ModelElement2 property;

    protected ModelPropertyBinder(ModelElement2 property) {
        this.property = property;
    }

    /**
     * Subclasses decide how the written name is stored on the property; createTypeBinding accepts
     * a null resolver.
     */
    public abstract void bind(ImportResolver resolver, String typeName);

    /** The name of the property bound; null where none applies. */
    protected abstract String getPropertyName();

    /**
     * A "TemplateTypeBindInfo" whose "bindedType" is the class of the repository that the written
     * name stands for (by the resolver's qualified names, else by its own name), else the name
     * itself.
     */
    protected ModelElement2 createTypeBinding(TemplateContext context, String typeName, ImportResolver resolver,
            ModelRepository2 repository) {
        ModelElement2 info = repository.newElement("TemplateTypeBindInfo");
        // A null resolver gives null as the qualified names, so only the written name is left to
        // go by.
        ModelElement2 type = TemplateService.getInstance().findClass(repository, typeName,
                resolver == null ? null : resolver.resolve(typeName, null));
        // An unresolved name is kept as text, so the binding still holds what was written.
        if (type != null) {
            info.setModelPropertyAsMetaModelElement("bindedType", type);
        } else {
            info.setModelPropertyAsString("bindedType", typeName);
        }
        return info;
    }
}
