package app.ui;

import java.awt.Component;

/**
 * The commands a diagram's menu runs on a model element (GenerateBpelAction): generate makes the
 * documents of a format from a diagram, "BPEL" a business process diagram's BPEL process and WSDL
 * in a folder the user picks (BpelExportAction).
 */
public class ModelActions {

    /** The component the commands were chosen from; their dialogs stand over its window. */
    final Component invoker;

    public ModelActions(Component invoker) {
        this.invoker = invoker;
    }

    /** Generates the format's documents from the diagram. */
    public void generate(ModelElement2 diagram, String format) {
        if ("BPEL".equals(format) && diagram instanceof Diagram2) {
            new BpelExportAction(new PluginHost((Diagram2) diagram, invoker), (Diagram2) diagram).performAction(null, null, null);
        }
    }

    /** The model element the commands act on (a shape's menu on a business process diagram: the diagram). */
    private ModelElement2 model;

    public ModelActions(Component invoker, ModelElement2 model) {
        this(invoker);
        this.model = model;
    }

    static ModelElement2 getModel(ModelActions actions) {
        return actions.model;
    }

    /**
     * Gives the model's property the handler's value as one undo step named by the descriptor
     * (ShowIdOptionAction2); the old value is recorded first so that undo puts it back.
     */
    static void register(ModelActions actions, MenuItemDescriptor descriptor, ShowIdOptionHandler handler, String key,
            Class type) {
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(descriptor);
        edit.setSkipIfEmpty(true);
        edit.begin(0);
        try {
            if (actions.model.getModelPropertyAsInt(key) != handler.getValue()) {
                ChangeRecorder.current().record(new PropertyChange(actions.model, key, type));
                handler.applyTo(actions.model, key);
            }
        } finally {
            edit.end();
        }
    }
}
