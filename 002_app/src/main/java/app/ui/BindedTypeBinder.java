/*
 * Binds an owning model element to a type named in text by building a type-binding element and
 * reading its bindedType property. If that property holds a model element, BindingService binds it
 * to the owner as a template, checking the parameter count when the context carries one. If it
 * holds a name, TemplateService binds the owner to that name with a list of candidate names.
 */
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
	public void bind(ImportResolver resolver, String typeName)
	{
		ModelRepository2 modelrepository = owner.getModelRepository();
		ModelElement2 typetemplate = createTypeBinding(binding, typeName, resolver, modelrepository);
		Object bindedType = ((PropertyValue)typetemplate.getModelPropertyByName("bindedType")).getValue();
		if(bindedType instanceof ModelElement2)
		{
			ModelElement2 modelelement1 = (ModelElement2)bindedType;
			if(binding.hasParameterCount())
			{
				// When a count is required, a mismatch in the number of templateParameters skips
				// binding entirely; on a match the type-binding element is also stored on the
				// result as templateTypeBindInfo.
				if(modelelement1.getModelPropertyAsCompositeMetaModelElementCollection("templateParameters").size() == binding.getParameterCount())
					BindingService.getInstance().bindTemplate(modelelement1, owner).setModelPropertyAsCompositeMetaModelElement("templateTypeBindInfo", typetemplate);
			}
			else
				BindingService.getInstance().bindTemplate(modelelement1, owner);
		} else
		if(bindedType instanceof String)
		{
			String scopeName = null;
			if(owner.getParent() != null)
				scopeName = ModelNames.getQualifiedName(owner.getParent());
			String bindedTypeName = (String)bindedType;
			// "prefix.name" names its own candidate, otherwise the resolver supplies them
			if(bindedTypeName.indexOf('.') > 0)
			{
				// The split is at the first dot, so "lib.Item" gives candidate "lib" and short
				// name "Item".
				String candidate = bindedTypeName.substring(0, bindedTypeName.indexOf('.'));
				String shortName = bindedTypeName.substring(bindedTypeName.indexOf('.') + 1);
				TemplateService.getInstance().bindType(owner, shortName, new String[] {
					candidate
				});
			} else
			{
				String as[] = resolver.resolve(bindedTypeName, scopeName);
				TemplateService.getInstance().bindType(owner, bindedTypeName, as);
			}
		}
	}

	@Override
	protected String getPropertyName()
	{
		return null;
	}
}
