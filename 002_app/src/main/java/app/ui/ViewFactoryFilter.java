/*
 * View factory that accepts only non-null renderable shape views and builds a ShapeTransformer
 * over the shape and its view.
 */
package app.ui;

class ViewFactoryFilter implements ViewFactory
  {
  public ShapeDisplay createView(DiagramShape2 diagramShape, ShapeView shapeView)
     {
       return new ShapeTransformer(diagramShape, shapeView);
     }

  public boolean acceptsView(ShapeView shapeView)
     {
       return shapeView != null && shapeView.isRenderable();
     }

 }
