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
}
