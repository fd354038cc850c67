/*
 * Builds data store diagram elements and configures them through the inherited node configuration.
 */
package app.ui;

/**
 * Factory for data store elements.
 */
public class ElementFactory2 extends NodeElementFactory {

  /**
   * Creates a new data store element.
   */
  @Override
  protected DiagramElement createElement(XmlElement context) {
    return new DFDataStoreModel();
  }

  @Override
  protected void configureElement(XmlElement context, DiagramElement element,
                                  RenderContext renderContext,
                                  NodeOptions defaults) {
    // Base configuration runs first, and the cast that follows requires the element to be a
    // DFDataStoreModel, as createElement produces.
    super.configureElement(context, element, renderContext, defaults);
    DFDataStoreModel node = (DFDataStoreModel) element;
  }
}
