package app.ui;

/**
 * Listens, for a MindConnectorTool, to the ToolCallbacks it posts when it refuses a collapsed node,
 * and expands that node so that the tool can connect it next time.
 */
public class MindToolListener implements EventBus.Listener {

    private final ElementTool tool;

    public MindToolListener(ElementTool tool) {
        this.tool = tool;
    }

    public void eventPosted(Object event) {
        // Callbacks from other tools on the same bus are ignored. The tool is matched by identity,
        // not equals.
        if (event instanceof ToolCallback && ((ToolCallback) event).getTool() == tool) {
            ModelElement2 model = ((ToolCallback) event).getShape().getModel();
            if (model instanceof MindShapeModel) {
                ((MindShapeModel) model).setCollapsed(false);
            }
        }
    }
}
