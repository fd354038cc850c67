package app.ui;

public class NamedComponent
  extends TemplateComponent
  implements NameProviderHolder
{
  private DisplayNameSource nameProvider;
  
  public void setNameProvider(DisplayNameSource paramNameProvider)
  {
    nameProvider = paramNameProvider;
  }
  
  public DisplayNameSource getNameProvider()
  {
    return nameProvider;
  }
  
  @Override
  protected void readFrom(TemplateElement paramTemplateElement, ReadContext paramReadContext)
  {
    super.readFrom(paramTemplateElement, paramReadContext);
  }
  
  /**
   * A non-null provider name wins; otherwise the superclass name is used.
   */
  @Override
  protected String getDisplayName()
  {
    if (nameProvider != null)
    {
      String str = nameProvider.getName();
      if (str != null) {
        return str;
      }
    }
    return super.getDisplayName();
  }
  
  @Override
  protected ModelElement2 resolveElement(TemplateElement paramTemplateElement, ModelElement2 paramModelElement2, ElementResolver paramElementResolver, ReadContext paramReadContext)
  {
    return super.resolveElement(paramTemplateElement, paramModelElement2, paramElementResolver, paramReadContext);
  }
  
  @Override
  public void finishRead(ReadContext paramReadContext)
  {
    super.finishRead(paramReadContext);
  }
}
