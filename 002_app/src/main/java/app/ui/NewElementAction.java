package app.ui;

/**
 * Action that hands a new element tool to the tool manager.
 */
public class NewElementAction extends FlagState{
    /**
     * Registers a fresh ElementTool each time it is applied. The object and canvas arguments are
     * not used.
     */
    @Override
    public void apply(ToolManager toolManager, Object object,
            GraphCanvas canvas)
            {
        
        toolManager.add(new ElementTool());
    }
}
