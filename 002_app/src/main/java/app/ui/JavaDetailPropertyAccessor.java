package app.ui;

/**
 * JavaDetailPropertyAccessor accesses the "javaDetail" composite meta model
 * element of a model element.
 */
public class JavaDetailPropertyAccessor extends ModelPropertyBase
{
  /** Helper method to get the java detail element composite meta property */
  private ModelElement2 getJavaDetail( ModelElement2 element)
  {
    // Never creates the detail element; returns null when it is absent.
    return getOrCreateJavaDetail(element, false);
  }
  /**
   * A JavaParameterCodeDetail meta model element is looked up and stored under "javaDetail" only
   * when create is true and none exists yet.
   */
  private ModelElement2 getOrCreateJavaDetail( final ModelElement2 element, final boolean create)
  {
    String property = "javaDetail";
    ModelElement2 detail=element.getModelPropertyAsCompositeMetaModelElement( property);
    if ( detail==null && create)
    {
      // Create the detail element
      detail=element.getModelRepository().findMetaModelElement(
        "JavaParameterCodeDetail", true);
      element.setModelPropertyAsCompositeMetaModelElement( property, detail);
    }
    return detail;
  }

  protected ModelElement2 resolveDetailElement( ModelElement2 element,
    boolean create)
  {
    return getOrCreateJavaDetail( element, create);
  }
  
  protected String getFinalPropertyName()
  {
    return "javaFinal";
  }
}
