/*
 * Paints a classifier figure's features into a draw list. When there are features, it adds a pen
 * in the context's color, then a ChildrenPainter that has painted every feature, then a brush and
 * a reset.
 */
package app.ui;

public class ChildrenRenderer extends FigureRenderer
{
    public ChildrenRenderer(DiagramOwner owner)
    {
        super(43);
        
        this.owner = owner;
    }

    @Override
    public void drawChildren(DrawList drawList, ModelElement2 kind, NodeContext2 context)
    {
        // The cast throws ClassCastException for any element that is not a ClassifierFigure.
        ClassifierFigure classifier = (ClassifierFigure)kind;  
        
        // Paint the classifier's features
        Feature[] features = classifier.getFeatureCollection().toArray();
        
        // With no features, nothing at all is added, so no pen change is left in the draw list.
        if (features != null && features.length > 0)
        {
            drawList.add(new Pen(context.settings.color));
  
            ChildrenPainter painter = new ChildrenPainter(this, context);
            
            for (int i = 0; i < features.length; i++)
            { 
                painter.paint(features[i], classifier, context);
            }
            
            drawList.add(painter);
            drawList.add(new Brush());
            drawList.add(new Reset());
        }   
    }
    
    final DiagramOwner owner;
}
