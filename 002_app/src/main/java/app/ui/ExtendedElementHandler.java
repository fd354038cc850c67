/*
 * Element handler for an ElementType2 in which every override passes straight to
 * BaseElementHandler. Property lookup, view creation, restore and save therefore behave exactly as
 * in the base class.
 */
package app.ui;

import java.io.IOException;

public class ExtendedElementHandler extends BaseElementHandler {
  /**
   * The element type is handed to the base handler unchanged.
   */
  public ExtendedElementHandler(ElementType2 elementType) {
    super(elementType);
  }


  @Override
  public ModelProperty getModelPropertyByName(String propertyName) {
    return super.getModelPropertyByName(propertyName);
  }

  @Override
  protected ModelNode createView(PersistenceFormat format) throws IOException {
    return super.createView(format);
  }

  @Override
  protected void restoreView(ModelNode view, ReadFormat conversionContext,
      LoadOptions options) throws IOException, LoadException {
    super.restoreView(view, conversionContext, options);
  }

  @Override
  protected void saveView(ModelNode view, ReadFormat conversionContext,
      LoadOptions options) throws IOException, LoadException {
    super.saveView(view, conversionContext, options);
  }
}
