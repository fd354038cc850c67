package app.ui;

public class BindedTypeBinder extends ModelPropertyBinder
{

	private final ModelElement2 owner;
	private final TemplateContext binding;

	public BindedTypeBinder(ModelElement2 modelelement, TemplateContext ctx, ModelElement2 modelproperty)
	{
		super(modelproperty);
		owner = modelelement;
		binding = ctx;
	}

	@Override
	public void bind(ImportResolver resolver, String s)
	{
		ModelRepository2 modelrepository = owner.getModelRepository();
		// The resolved bindedType property is either a model element or a name string.
		ModelElement2 typetemplate = createTypeBinding(binding, s, resolver, modelrepository);
		Object obj = ((PropertyValue)typetemplate.getModelPropertyByName("bindedType")).getValue();
		if(obj instanceof ModelElement2)
		{
			ModelElement2 modelelement1 = (ModelElement2)obj;
			// With a parameter count, the template is bound only when its templateParameters size
			// equals that count.
			if(binding.hasParameterCount())
			{
				if(modelelement1.getModelPropertyAsCompositeMetaModelElementCollection("templateParameters").size() == binding.getParameterCount())
					BindingService.getInstance().bindTemplate(modelelement1, owner).setModelPropertyAsCompositeMetaModelElement("templateTypeBindInfo", typetemplate);
			}
			else
				BindingService.getInstance().bindTemplate(modelelement1, owner);
		} else
		if(obj instanceof String)
		{
			String s1 = null;
			// The parent's qualified name is passed as context to the resolver; null for a
			// top-level owner.
			if(owner.getParent() != null)
				s1 = ModelNames.getQualifiedName(owner.getParent());
			String s2 = (String)obj;
			// "prefix.name" names its own candidate, otherwise the resolver supplies them
			if(s2.indexOf('.') > 0)
			{
				// For "p.name" the part before the first dot is the only candidate and the rest is
				// the type name.
				String s3 = s2.substring(0, s2.indexOf('.'));
				String s4 = s2.substring(s2.indexOf('.') + 1);
				TemplateService.getInstance().bindType(owner, s4, new String[] {
					s3
				});
			} else
			{
				String as[] = resolver.resolve(s2, s1);
				TemplateService.getInstance().bindType(owner, s2, as);
			}
		}
	}

	@Override
	protected String getPropertyName()
	{
		// No property name applies to this binder.
		return null;
	}
}
