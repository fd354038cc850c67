package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Registry for handlers
 */
public class ModelHandlerRegistry 
{
    /**
     * Created eagerly when the class loads; every caller shares this one registry.
     */
    private static ModelHandlerRegistry instance = new ModelHandlerRegistry();
    
    /**
     * Always the same instance; the map is filled only in the constructor and never changed
     * afterwards.
     */
    public static ModelHandlerRegistry getInstance()
    {
    	return instance;
    }
    
    /**
     * Maps a model class to the handler class that is instantiated for it.
     */
    private Map handlerClasses = new HashMap();
    
    private ModelHandlerRegistry()
    {
        // Keys are exact classes, and a second put for the same key replaces the first handler.
        handlerClasses.put(ClassModel.class, ClassHandler.class);
        // Every mapped class must implement Handler; otherwise the cast in createHandler throws,
        // is caught, and the call returns null.
        handlerClasses.put(TypeModel.class, DiagramTypeRouter.class);
        handlerClasses.put(NodeModel.class, NodeHandler.class);
        handlerClasses.put(LinkModel.class, LinkHandler.class );
        handlerClasses.put(GroupModel.class, GroupHandler.class );
        handlerClasses.put(NoteModel.class, NoteHandler.class );
        handlerClasses.put(LabelModel.class, LabelHandler.class );
        handlerClasses.put(PortModel.class, PortHandler.class );
        handlerClasses.put(PackageModel.class, PackageHandler.class );
        handlerClasses.put(ActorModel.class, ActorHandler.class );
        handlerClasses.put(UseCaseModel.class, UseCaseHandler.class );
        handlerClasses.put(EventModel.class, EventHandler.class );
        // ReferenceModel shares NodeHandler with NodeModel.
        handlerClasses.put(ReferenceModel.class, NodeHandler.class);
        handlerClasses.put(StateModel.class, StateHandler.class);
        handlerClasses.put(ObjectModel.class, ObjectHandler.class);
    }
    
    /**
     * creates a handler 
     */
    public Handler createHandler(Object data)
    {
        // Returns null when no class is mapped or instantiation fails, so callers must check.
        Handler handler = null;
        // Lookup uses the exact runtime class, so a subclass of a registered model finds no entry;
        // null data throws here.
        Class hndlCls = (Class)handlerClasses.get( data.getClass() );
        
        if( hndlCls != null )
        {
            try
            {
                // Each call creates a fresh handler; the class needs an accessible no-argument
                // constructor.
                handler = (Handler)hndlCls.newInstance();
            }
            catch( Exception exc )
            {
                // A failed instantiation is logged only at debug level, while a missing mapping is
                // logged as an error.
                Log.debug( exc );
            }
        }
        else
        {
            Log.error( "not handler class for: " + data );
        }
        
        return handler;
    }    
}
