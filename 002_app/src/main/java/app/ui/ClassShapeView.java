/*
 * A ShapeView for ClassShape models that keeps the figure's abstract flag and layout in step with
 * the model. setModel refreshes both and then attaches a ShapeListener. Property events are routed
 * so that "abstract" and "parentChanged" are handled here, and any other event reaches the base
 * view only when the listener does not claim it. dispose detaches the listener before the base
 * teardown.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public class ClassShapeView extends ShapeView
{

    public ClassShapeView(ClassShape model)
    {
        super(model);
    }

    protected void dispose() {
        // Detach and drop the listener before the base class tears down the view, so no further
        // model events reach it.
        this.listener.detach();
        this.listener = null;
		
        super.dispose();
    }

    public void setSelected(boolean selected)
    {
        super.setSelected(selected);
        ClassShape shape = (ClassShape) getShape();
        // Only in display mode 1 does a change in selection force a fresh layout and a repaint.
        if (shape.getDisplayMode() == 1)
        {
            shape.getFigure().refreshLayout();
            shape.repaint();			
        }			    
    }

    /**
     * @see app.ui.ShapeView#propertyChanged(PropertyChangeEvent)
     */
    protected void propertyChanged (PropertyChangeEvent event)
    {
        String property = event.getPropertyName();
	
        // "abstract" stops here and is not passed to the base view; "parentChanged" re-lays out
        // the shape first and then lets the base view react.
        if ("abstract".equals(property))
        {
            updateAbstract();
        }			
        else if ("parentChanged".equals(property))
        {
            refreshShape();	
            super.propertyChanged(event);
        }
        else if (!this.listener.isHandled(property))
        {
            super.propertyChanged(event);
        }	
    }

    private ShapeListener listener = new ShapeListener (this);

    ShapeListener getListener () {
        return listener;
    }

    void updateAbstract() 
    {
        // Skipped while no edit part or model is bound, which can happen before setModel has run.
        if (getEditPart() != null && getEditPart().getModel() != null) {
            getEditPart().getFigure().setAbstract(getEditPart().getModel().getModelPropertyAsBoolean("abstract"));
        }
    }

    /**
     * @see app.ui.ShapeView#setModel(app.ui.ModelElement2)
     */
    public void setModel(ModelElement2 model)
    {
        // The base class takes the model first; the abstract flag and layout are refreshed next,
        // and the listener is attached last.
        super.setModel(model);

        updateAbstract();
        refreshShape();

        this.listener.attach();
    }

    private void refreshShape () {
        BaseComponent shape = getEditPart();
        if (shape != null)
            ((ClassShape) shape).updateLayout();
    }


    private void clearState () {

    }


    private void resetState () {

    }
}
