package app.ui;

/**
 * An activity of a process with a label, named children and the values it passes into its
 * component; BpmnExporter collects the ${...} variables these use as the process's properties.
 */
public interface ProcessActivity {

    String getLabel();

    /**
     * BpmnExporter searches these children and the component data for ${...} variables.
     */
    ChildCollection getChildren();

    ComponentData getComponentData();
}
