/*
 * Static factories that return a new default wrapper for an element or a graphic element on each
 * call.
 */
package app.ui;

public class ModelElementAdapters {
  public static ElementWrapper wrapElement(WrappableElement element) {
    return new DefaultElementWrapper(element);
  }

  public static GraphicElementWrapper wrapGraphicElement(GraphicElement graphicElement) {
    return new DefaultGraphicElementWrapper(graphicElement);
  }
}
