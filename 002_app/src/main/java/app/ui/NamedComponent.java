/*
 * Template component whose display name can come from an attached DisplayNameSource. A provider's
 * non-null name wins. With no provider, or a provider returning null, the superclass name is used.
 * The read, resolve and finish overrides only delegate to the superclass.
 */
package app.ui;

public class NamedComponent
  extends TemplateComponent
  implements NameProviderHolder
{
  private DisplayNameSource nameProvider;
  
  public void setNameProvider(DisplayNameSource provider)
  {
    nameProvider = provider;
  }
  
  public DisplayNameSource getNameProvider()
  {
    return nameProvider;
  }
  
  @Override
  protected void readFrom(TemplateElement templateElement, ReadContext context)
  {
    super.readFrom(templateElement, context);
  }
  
  @Override
  protected String getDisplayName()
  {
    if (nameProvider != null)
    {
      String name = nameProvider.getName();
      if (name != null) {
        return name;
      }
    }
    return super.getDisplayName();
  }
  
  @Override
  protected ModelElement2 resolveElement(TemplateElement templateElement, ModelElement2 owner, ElementResolver resolver, ReadContext context)
  {
    return super.resolveElement(templateElement, owner, resolver, context);
  }
  
  @Override
  public void finishRead(ReadContext context)
  {
    super.finishRead(context);
  }
}
