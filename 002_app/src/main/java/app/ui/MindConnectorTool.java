/*
 * Connector tool for mind-map shapes that adds a check against collapsed shapes on top of the base
 * selection checks. acceptSelection posts a ToolCallback on the EventBus when it rejects a
 * collapsed shape, while acceptMouseSelection rejects one without any event. The constructor
 * registers a MindToolListener, and createEditPart builds a MindConnectorEditPart for the diagram.
 */
package app.ui;

import java.awt.event.MouseEvent;

public class MindConnectorTool extends ElementTool
{
    public MindConnectorTool()
    {
        super("MindConnector");
        MindToolListener listener = new MindToolListener( this );
        addListener( listener );
    }

    public boolean acceptSelection( Element2 element )
    {
        boolean superResult = super.acceptSelection( element );
        if ( superResult )
        {
            if ( element instanceof ShapeElement )
            {
                ShapeElement shape = (ShapeElement) element;
                // The cast requires every ShapeElement offered to this tool to carry a
                // MindShapeModel; any other model type throws ClassCastException.
                MindShapeModel meta = (MindShapeModel) shape.getModel();
                if ( meta.isCollapsed() )
                {
                    String id = element.getId();
                    ToolCallback event = new ToolCallback( this, id, shape );
                    EventBus bus = EventBus.getInstance( );
                    bus.post( event );
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public boolean acceptMouseSelection( Element2 element, MouseEvent event )
    {
        boolean superResult = super.acceptMouseSelection( element, event );
        if ( superResult )
        {
            if ( element instanceof ShapeElement )
            {
                ShapeElement shape = (ShapeElement) element;
                MindShapeModel meta = (MindShapeModel) shape.getModel();
                if ( meta.isCollapsed() )
                {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public EditPart createEditPart( final  Presentation presentation)
    {
        // The presentation must be a Diagram2, or the cast throws.
        return new MindConnectorEditPart((Diagram2)presentation, this);
    }
}
