package app.ui;

/**
 * Binds a template class to the element that uses it: a "TemplateBinding" under the element,
 * naming the template.
 */
public class BindingService {

    private static final BindingService INSTANCE = new BindingService();

    public static BindingService getInstance() {
        return INSTANCE;
    }

    /** The binding made. */
    public ModelElement2 bindTemplate(ModelElement2 template, ModelElement2 owner) {
        // The binding is made in the owner's repository, so it belongs to the same model as the
        // owner.
        ModelElement2 binding = owner.getModelRepository().newElement("TemplateBinding");
        binding.setModelPropertyAsMetaModelElement("template", template);
        // The template is set before the binding is added. Each call adds a new binding, so
        // calling twice leaves two.
        owner.addChild(binding);
        return binding;
    }
}
